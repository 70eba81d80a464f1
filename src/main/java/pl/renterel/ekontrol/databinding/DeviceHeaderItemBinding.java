/*
 * Binds the device_header_item layout, whose root is a FrameLayout holding a TextView with the id
 * text. Both inflate methods create the tree and hand it to bind, which checks for that TextView
 * and throws a NullPointerException naming the id if it is absent.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;

public final class DeviceHeaderItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Not looked up by id: it is the root itself, cast in bind, so it is the same object that
   * getRoot returns.
   */
  public final FrameLayout layoutRootView;

  public final TextView text;

  private DeviceHeaderItemBinding(FrameLayout rootView, FrameLayout layoutRootView, TextView text) {
    this.rootView = rootView;
    this.layoutRootView = layoutRootView;
    this.text = text;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DeviceHeaderItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DeviceHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DeviceHeaderItemBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another class fails with ClassCastException
      // even when text is present.
      FrameLayout layoutRootView = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DeviceHeaderItemBinding((FrameLayout) rootView, layoutRootView, text);
    }
    // Only reached when text is missing, because this block has a single break, so the message
    // always ends in id/text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
