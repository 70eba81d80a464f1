/*
 * Binds the device_item layout: a LinearLayout root with two TextViews, date and name, and an
 * ImageView, icon. Both inflate paths end in bind, which looks the views up in the order date,
 * icon, name and throws a NullPointerException naming the first id not found. A root that is not a
 * LinearLayout fails with ClassCastException only after all three views are found.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;

public final class DeviceItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView date;

  public final ImageView icon;

  public final TextView name;

  private DeviceItemBinding(LinearLayout rootView, TextView date, ImageView icon, TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
    this.name = name;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DeviceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeviceItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Keeps no state of its own, so calling bind again on the same root repeats the lookups and
   * returns a new object holding the same views.
   */
  public static DeviceItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DeviceItemBinding((LinearLayout) rootView, date, icon, name);
    }
    // For example, a root that holds icon and name but no date stops at the first check, so the
    // message names id/date and icon and name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
