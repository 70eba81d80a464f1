/*
 * Holds typed references to the views of the activity_pump layout, so callers reach them without
 * repeated id lookups. Both inflate overloads build the layout and hand its root to bind, which
 * can also be called directly on a hierarchy that is already inflated. bind resolves each child
 * view in a fixed order and builds an instance only when every lookup succeeds, so every public
 * field of a returned binding refers to an existing view. The first absent id instead ends bind
 * with a NullPointerException that names that id.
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

public final class ActivityPumpBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind stores the same LinearLayout object
   * here and in the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView elo;

  @NonNull
  public final TextView iconDescription;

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
  public final TextView modeName;

  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;

  /**
   * Not looked up by id: bind passes the cast root view here, so it is the same object as
   * rootView_ and as getRoot().
   */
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
  public final LinearLayout visitors;

  @NonNull
  public final ViewPager vpPager;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every parameter
   * after checking each lookup.
   */
  private ActivityPumpBinding(@NonNull LinearLayout rootView_, @NonNull RelativeLayout content,
      @NonNull TextView elo, @NonNull TextView iconDescription, @NonNull ImageView iconGreen,
      @NonNull ImageView iconGrey, @NonNull InkPageIndicator indicator, @NonNull ImageView info,
      @NonNull TextView kw, @NonNull TextView kwh, @NonNull LinearLayout layout,
      @NonNull TextView modeName, @NonNull ScrollChildSwipeRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull ImageView sun, @NonNull SwitchCompat switch1,
      @NonNull Toolbar toolbar, @NonNull ImageView tvHeaderTitle, @NonNull LinearLayout visitors,
      @NonNull ViewPager vpPager) {
    this.rootView_ = rootView_;
    this.content = content;
    this.elo = elo;
    this.iconDescription = iconDescription;
    this.iconGreen = iconGreen;
    this.iconGrey = iconGrey;
    this.indicator = indicator;
    this.info = info;
    this.kw = kw;
    this.kwh = kwh;
    this.layout = layout;
    this.modeName = modeName;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.sun = sun;
    this.switch1 = switch1;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.visitors = visitors;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent-derived layout params and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because with true the inflater
    // returns the parent rather than the layout root, and bind would then search the wrong view;
    // the parent still supplies the root's layout params. When attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that failed, so the
    // code after the block runs only on failure. Lookups run in this order, so when several views
    // are absent the earliest one is reported; with both elo and kw missing, the error names elo.
    missingId: {
      id = R.id.content;
      // findChildViewById searches below rootView and returns null when the id is absent. Its
      // generic result is cast to the declared local type, so a view of another class that carries
      // this id fails with ClassCastException rather than null.
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.elo;
      TextView elo = ViewBindings.findChildViewById(rootView, id);
      if (elo == null) {
        break missingId;
      }

      id = R.id.icon_description;
      TextView iconDescription = ViewBindings.findChildViewById(rootView, id);
      if (iconDescription == null) {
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

      id = R.id.modeName;
      TextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      ScrollChildSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up; a root that is not a LinearLayout throws
      // ClassCastException here, after the earlier lookups have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.visitors;
      LinearLayout visitors = ViewBindings.findChildViewById(rootView, id);
      if (visitors == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root field and the public rootView
      // field.
      return new ActivityPumpBinding(rootView_, content, elo, iconDescription,
          iconGreen, iconGrey, indicator, info, kw, kwh, layout, modeName, refreshLayout, rootView_,
          sun, switch1, toolbar, tvHeaderTitle, visitors, vpPager);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name, one
    // ending in id/elo for example, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
