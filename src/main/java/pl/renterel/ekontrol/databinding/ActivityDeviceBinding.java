/*
 * Binds the device screen layout to typed view references. inflate builds the layout and hands its
 * root to bind, which looks up fifteen views by id and returns a binding holding all of them, or
 * throws if any is absent. The root itself must be a LinearLayout; it is exposed through getRoot
 * and also through the public rootView field. Every field is final and set once in the private
 * constructor, so a binding never points at a view other than the ones bind found.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.ui.devices.views.ScrollChildSwipeRefreshLayout;

public final class ActivityDeviceBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same LinearLayout object for this field and for the
   * public rootView field, so both names refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView elo;

  @NonNull
  public final ImageView iconGreen;

  @NonNull
  public final ImageView iconGrey;

  @NonNull
  public final InkPageIndicator indicator;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView kw;

  @NonNull
  public final TextView kwh;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView sun;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The parameter
   * order must match the argument order of the constructor call at the end of bind, since many
   * arguments share a type and a swap would still compile.
   */
  private ActivityDeviceBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout content, @NonNull TextView elo, @NonNull ImageView iconGreen,
      @NonNull ImageView iconGrey, @NonNull InkPageIndicator indicator, @NonNull ImageView info,
      @NonNull TextView kw, @NonNull TextView kwh, @NonNull LinearLayout layout,
      @NonNull ScrollChildSwipeRefreshLayout refreshLayout, @NonNull LinearLayout rootView,
      @NonNull ImageView sun, @NonNull SwitchCompat switch1, @NonNull Toolbar toolbar,
      @NonNull ImageView tvHeaderTitle, @NonNull ViewPager vpPager) {
    this.rootView_ = rootView_;
    this.content = content;
    this.elo = elo;
    this.iconGreen = iconGreen;
    this.iconGrey = iconGrey;
    this.indicator = indicator;
    this.info = info;
    this.kw = kw;
    this.kwh = kwh;
    this.layout = layout;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.sun = sun;
    this.switch1 = switch1;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when the view's future ViewGroup is known.
   */
  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, so bind always receives the inflated root and never the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the written order and stop at the first miss. For example, with both elo and
    // kw absent, the error names elo only.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.elo;
      TextView elo = ViewBindings.findChildViewById(rootView, id);
      if (elo == null) {
        break missingId;
      }

      id = R.id.iconGreen;
      ImageView iconGreen = ViewBindings.findChildViewById(rootView, id);
      if (iconGreen == null) {
        break missingId;
      }

      id = R.id.iconGrey;
      ImageView iconGrey = ViewBindings.findChildViewById(rootView, id);
      if (iconGrey == null) {
        break missingId;
      }

      id = R.id.indicator;
      InkPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.kw;
      TextView kw = ViewBindings.findChildViewById(rootView, id);
      if (kw == null) {
        break missingId;
      }

      id = R.id.kwh;
      TextView kwh = ViewBindings.findChildViewById(rootView, id);
      if (kwh == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ScrollChildSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, after the refresh_layout lookup and before the sun lookup. A root
      // that is not a LinearLayout throws ClassCastException at this point instead of the
      // missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.sun;
      ImageView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      ImageView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // rootLayout and the cast rootView are the same object, so they fill both rootView_ and the
      // public rootView field.
      return new ActivityDeviceBinding((LinearLayout) rootView, content, elo, iconGreen, iconGrey,
          indicator, info, kw, kwh, layout, refreshLayout, rootLayout, sun, switch1, toolbar,
          tvHeaderTitle, vpPager);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into a
    // package:type/entry name, such as one ending in id/elo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
