/*
 * Binds the fragment_devices layout, whose root is a ScrollChildSwipeRefreshLayout holding a
 * RecyclerView. inflate follows the same path as the other bindings. bind looks up only the
 * RecyclerView and throws if it is absent.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.ui.devices.views.ScrollChildSwipeRefreshLayout;

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final ScrollChildSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView devices;

  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;

  private FragmentDevicesBinding(@NonNull ScrollChildSwipeRefreshLayout rootView,
      @NonNull RecyclerView devices, @NonNull ScrollChildSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.devices = devices;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ScrollChildSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    // With a single lookup the id is used directly, so no labelled block is needed to remember
    // which lookup failed.
    RecyclerView devices = ViewBindings.findChildViewById(rootView, R.id.devices);
    if (devices == null) {
      String missingId = rootView.getResources().getResourceName(R.id.devices);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The refresh layout is the root itself, not a child, so no lookup is done; refreshLayout and
    // rootView end up holding the same object. A root of any other class fails this cast with a
    // ClassCastException.
    ScrollChildSwipeRefreshLayout refreshLayout = (ScrollChildSwipeRefreshLayout) rootView;

    return new FragmentDevicesBinding((ScrollChildSwipeRefreshLayout) rootView, devices,
        refreshLayout);
  }
}
