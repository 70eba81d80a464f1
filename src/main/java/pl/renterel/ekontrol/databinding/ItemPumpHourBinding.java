/*
 * Binds the item_pump_hour layout, whose root is a LinearLayout, to a MultiStateToggleButton and a
 * TextView. It uses the same id names as hour_item, switchHour and text, but here switchHour must
 * be a MultiStateToggleButton. bind looks the two up in that order and throws a
 * NullPointerException naming the first id not found.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.honorato.multistatetogglebutton.MultiStateToggleButton;

import pl.renterel.ekontrol.R;

public final class ItemPumpHourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateToggleButton switchHour;

  @NonNull
  public final TextView text;

  private ItemPumpHourBinding(@NonNull LinearLayout rootView,
      @NonNull MultiStateToggleButton switchHour, @NonNull TextView text) {
    this.rootView = rootView;
    this.switchHour = switchHour;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPumpHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPumpHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the binding's root is the LinearLayout; attaching to
    // parent is done below.
    View root = inflater.inflate(R.layout.item_pump_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPumpHourBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    missingId: {
      id = R.id.switchHour;
      // findChildViewById is generic, so its result is cast to MultiStateToggleButton on
      // assignment. A view with this id of another type throws ClassCastException here instead of
      // breaking out of the block.
      MultiStateToggleButton switchHour = ViewBindings.findChildViewById(rootView, id);
      if (switchHour == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemPumpHourBinding((LinearLayout) rootView, switchHour, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
