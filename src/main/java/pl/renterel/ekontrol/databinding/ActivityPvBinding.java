/*
 * Wraps the view tree of the activity_pv layout, resolving each required child view by its
 * resource ID once and exposing them as final fields, so callers skip repeated lookups. Callers
 * get an instance through either inflate overload, which inflates the layout and hands its root to
 * bind, or through bind directly on a tree that is already inflated. The private constructor is
 * reachable only from bind. bind looks up every required view in a fixed order and stops at the
 * first one that is absent, throwing a NullPointerException that names that resource. The root
 * must be a LinearLayout, and it is stored both as the private root returned by getRoot and as the
 * public rootView field.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.ui.devices.views.ScrollChildSwipeRefreshLayout;

/**
 * Instances are immutable holders: every field is assigned once in the constructor and never
 * reassigned. Because bind refuses to construct unless each lookup succeeded, none of the public
 * view fields is null.
 */
public final class ActivityPvBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind passes the same LinearLayout object here and to the public
   * rootView field, so the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView buttonA;

  @NonNull
  public final ImageView buttonB;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ConstraintLayout contentE;

  /**
   * Several views come in pairs, such as contentE and contentESecond or e1 and e1Second. Each
   * member of a pair is bound from its own distinct resource ID, so they are separate view objects
   * and changing one does not affect the other.
   */
  @NonNull
  public final ConstraintLayout contentESecond;

  @NonNull
  public final RelativeLayout contentSecond;

  @NonNull
  public final LinearLayout e1;

  @NonNull
  public final LinearLayout e1Second;

  @NonNull
  public final LinearLayout e2;

  @NonNull
  public final LinearLayout e2Second;

  @NonNull
  public final LinearLayout e3;

  @NonNull
  public final LinearLayout e3Second;

  /**
   * e4, eImage4 and eText4 have no Second counterpart, unlike the first three numbered groups.
   */
  @NonNull
  public final LinearLayout e4;

  @NonNull
  public final ImageView eImage1;

  @NonNull
  public final ImageView eImage1Second;

  @NonNull
  public final ImageView eImage2;

  @NonNull
  public final ImageView eImage2Second;

  @NonNull
  public final ImageView eImage3;

  @NonNull
  public final ImageView eImage3Second;

  @NonNull
  public final ImageView eImage4;

  @NonNull
  public final TextView eText1;

  @NonNull
  public final TextView eText1Second;

  @NonNull
  public final TextView eText2;

  @NonNull
  public final TextView eText2Second;

  @NonNull
  public final TextView eText3;

  @NonNull
  public final TextView eText3Second;

  @NonNull
  public final TextView eText4;

  @NonNull
  public final TextView energia;

  @NonNull
  public final ImageView iconArrow;

  @NonNull
  public final ImageView iconArrowSecond;

  @NonNull
  public final ImageView iconElectric;

  @NonNull
  public final ImageView iconElectricSecond;

  @NonNull
  public final ImageView iconGreen;

  @NonNull
  public final ImageView iconGrey;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconLeftSecond;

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

  /**
   * Typed as the project's ScrollChildSwipeRefreshLayout rather than a framework class. The view
   * inflated under refresh_layout must be that class or a subclass, otherwise the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ScrollChildSwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout roof;

  /**
   * Public alias of the root view: bind stores the cast root here as well as in rootView_, so code
   * using this field and code calling getRoot act on the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView sun;

  @NonNull
  public final TextView sunTemp;

  @NonNull
  public final Toolbar toolbar;

  /**
   * bind reads the view under tv_header_title as an ImageView, so the layout must hold an
   * ImageView, or a subclass of it, under that ID.
   */
  @NonNull
  public final ImageView tvHeaderTitle;

  @NonNull
  public final TextView wat;

  @NonNull
  public final TextView watSecond;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The constructor itself only stores references and performs no checks.
   */
  private ActivityPvBinding(@NonNull LinearLayout rootView_, @NonNull ImageView buttonA,
      @NonNull ImageView buttonB, @NonNull RelativeLayout content,
      @NonNull ConstraintLayout contentE, @NonNull ConstraintLayout contentESecond,
      @NonNull RelativeLayout contentSecond, @NonNull LinearLayout e1,
      @NonNull LinearLayout e1Second, @NonNull LinearLayout e2, @NonNull LinearLayout e2Second,
      @NonNull LinearLayout e3, @NonNull LinearLayout e3Second, @NonNull LinearLayout e4,
      @NonNull ImageView eImage1, @NonNull ImageView eImage1Second, @NonNull ImageView eImage2,
      @NonNull ImageView eImage2Second, @NonNull ImageView eImage3,
      @NonNull ImageView eImage3Second, @NonNull ImageView eImage4, @NonNull TextView eText1,
      @NonNull TextView eText1Second, @NonNull TextView eText2, @NonNull TextView eText2Second,
      @NonNull TextView eText3, @NonNull TextView eText3Second, @NonNull TextView eText4,
      @NonNull TextView energia, @NonNull ImageView iconArrow, @NonNull ImageView iconArrowSecond,
      @NonNull ImageView iconElectric, @NonNull ImageView iconElectricSecond,
      @NonNull ImageView iconGreen, @NonNull ImageView iconGrey, @NonNull ImageView iconLeft,
      @NonNull ImageView iconLeftSecond, @NonNull ImageView info, @NonNull TextView kw,
      @NonNull TextView kwh, @NonNull LinearLayout layout, @NonNull TextView modeName,
      @NonNull ScrollChildSwipeRefreshLayout refreshLayout, @NonNull FrameLayout roof,
      @NonNull LinearLayout rootView, @NonNull ImageView sun, @NonNull TextView sunTemp,
      @NonNull Toolbar toolbar, @NonNull ImageView tvHeaderTitle, @NonNull TextView wat,
      @NonNull TextView watSecond) {
    this.rootView_ = rootView_;
    this.buttonA = buttonA;
    this.buttonB = buttonB;
    this.content = content;
    this.contentE = contentE;
    this.contentESecond = contentESecond;
    this.contentSecond = contentSecond;
    this.e1 = e1;
    this.e1Second = e1Second;
    this.e2 = e2;
    this.e2Second = e2Second;
    this.e3 = e3;
    this.e3Second = e3Second;
    this.e4 = e4;
    this.eImage1 = eImage1;
    this.eImage1Second = eImage1Second;
    this.eImage2 = eImage2;
    this.eImage2Second = eImage2Second;
    this.eImage3 = eImage3;
    this.eImage3Second = eImage3Second;
    this.eImage4 = eImage4;
    this.eText1 = eText1;
    this.eText1Second = eText1Second;
    this.eText2 = eText2;
    this.eText2Second = eText2Second;
    this.eText3 = eText3;
    this.eText3Second = eText3Second;
    this.eText4 = eText4;
    this.energia = energia;
    this.iconArrow = iconArrow;
    this.iconArrowSecond = iconArrowSecond;
    this.iconElectric = iconElectric;
    this.iconElectricSecond = iconElectricSecond;
    this.iconGreen = iconGreen;
    this.iconGrey = iconGrey;
    this.iconLeft = iconLeft;
    this.iconLeftSecond = iconLeftSecond;
    this.info = info;
    this.kw = kw;
    this.kwh = kwh;
    this.layout = layout;
    this.modeName = modeName;
    this.refreshLayout = refreshLayout;
    this.roof = roof;
    this.rootView = rootView;
    this.sun = sun;
    this.sunTemp = sunTemp;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.wat = wat;
    this.watSecond = watSecond;
  }

  /**
   * Returns the LinearLayout that bind received, the top of the bound tree. Callers that used
   * inflate without attaching must add this view to a parent or window themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Convenience overload for when there is no parent: it passes null and false, so the root is
   * inflated without parent layout parameters and left unattached.
   */
  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. The root is attached afterwards with addView only
   * when attachToParent is true, so a true flag requires a non-null parent, or addView is called
   * on null. Passing a parent with false still lets the inflater build layout parameters suited to
   * that parent without attaching.
   */
  @NonNull
  public static ActivityPvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws its NullPointerException after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order, from buttonA through wat_second.
   * Each ID is written to id before its lookup, so on failure id holds exactly the ID that was not
   * found. Example: if buttonA and buttonB are found but content is not, the block is left with id
   * equal to R.id.content. Only that ID is reported, even if later views such as wat are also
   * absent.
   */
  @NonNull
  public static ActivityPvBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonA;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // variable type. A view under this ID of an incompatible class throws ClassCastException
      // here instead of reaching the missing-view path.
      ImageView buttonA = ViewBindings.findChildViewById(rootView, id);
      if (buttonA == null) {
        break missingId;
      }

      id = R.id.buttonB;
      ImageView buttonB = ViewBindings.findChildViewById(rootView, id);
      if (buttonB == null) {
        break missingId;
      }

      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_e;
      ConstraintLayout contentE = ViewBindings.findChildViewById(rootView, id);
      if (contentE == null) {
        break missingId;
      }

      id = R.id.content_e_second;
      ConstraintLayout contentESecond = ViewBindings.findChildViewById(rootView, id);
      if (contentESecond == null) {
        break missingId;
      }

      id = R.id.content_second;
      RelativeLayout contentSecond = ViewBindings.findChildViewById(rootView, id);
      if (contentSecond == null) {
        break missingId;
      }

      id = R.id.e_1;
      LinearLayout e1 = ViewBindings.findChildViewById(rootView, id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e_1_second;
      LinearLayout e1Second = ViewBindings.findChildViewById(rootView, id);
      if (e1Second == null) {
        break missingId;
      }

      id = R.id.e_2;
      LinearLayout e2 = ViewBindings.findChildViewById(rootView, id);
      if (e2 == null) {
        break missingId;
      }

      id = R.id.e_2_second;
      LinearLayout e2Second = ViewBindings.findChildViewById(rootView, id);
      if (e2Second == null) {
        break missingId;
      }

      id = R.id.e_3;
      LinearLayout e3 = ViewBindings.findChildViewById(rootView, id);
      if (e3 == null) {
        break missingId;
      }

      id = R.id.e_3_second;
      LinearLayout e3Second = ViewBindings.findChildViewById(rootView, id);
      if (e3Second == null) {
        break missingId;
      }

      id = R.id.e_4;
      LinearLayout e4 = ViewBindings.findChildViewById(rootView, id);
      if (e4 == null) {
        break missingId;
      }

      id = R.id.e_image_1;
      ImageView eImage1 = ViewBindings.findChildViewById(rootView, id);
      if (eImage1 == null) {
        break missingId;
      }

      id = R.id.e_image_1_second;
      ImageView eImage1Second = ViewBindings.findChildViewById(rootView, id);
      if (eImage1Second == null) {
        break missingId;
      }

      id = R.id.e_image_2;
      ImageView eImage2 = ViewBindings.findChildViewById(rootView, id);
      if (eImage2 == null) {
        break missingId;
      }

      id = R.id.e_image_2_second;
      ImageView eImage2Second = ViewBindings.findChildViewById(rootView, id);
      if (eImage2Second == null) {
        break missingId;
      }

      id = R.id.e_image_3;
      ImageView eImage3 = ViewBindings.findChildViewById(rootView, id);
      if (eImage3 == null) {
        break missingId;
      }

      id = R.id.e_image_3_second;
      ImageView eImage3Second = ViewBindings.findChildViewById(rootView, id);
      if (eImage3Second == null) {
        break missingId;
      }

      id = R.id.e_image_4;
      ImageView eImage4 = ViewBindings.findChildViewById(rootView, id);
      if (eImage4 == null) {
        break missingId;
      }

      id = R.id.e_text_1;
      TextView eText1 = ViewBindings.findChildViewById(rootView, id);
      if (eText1 == null) {
        break missingId;
      }

      id = R.id.e_text_1_second;
      TextView eText1Second = ViewBindings.findChildViewById(rootView, id);
      if (eText1Second == null) {
        break missingId;
      }

      id = R.id.e_text_2;
      TextView eText2 = ViewBindings.findChildViewById(rootView, id);
      if (eText2 == null) {
        break missingId;
      }

      id = R.id.e_text_2_second;
      TextView eText2Second = ViewBindings.findChildViewById(rootView, id);
      if (eText2Second == null) {
        break missingId;
      }

      id = R.id.e_text_3;
      TextView eText3 = ViewBindings.findChildViewById(rootView, id);
      if (eText3 == null) {
        break missingId;
      }

      id = R.id.e_text_3_second;
      TextView eText3Second = ViewBindings.findChildViewById(rootView, id);
      if (eText3Second == null) {
        break missingId;
      }

      id = R.id.e_text_4;
      TextView eText4 = ViewBindings.findChildViewById(rootView, id);
      if (eText4 == null) {
        break missingId;
      }

      id = R.id.energia;
      TextView energia = ViewBindings.findChildViewById(rootView, id);
      if (energia == null) {
        break missingId;
      }

      id = R.id.icon_arrow;
      ImageView iconArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconArrow == null) {
        break missingId;
      }

      id = R.id.icon_arrow_second;
      ImageView iconArrowSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconArrowSecond == null) {
        break missingId;
      }

      id = R.id.icon_electric;
      ImageView iconElectric = ViewBindings.findChildViewById(rootView, id);
      if (iconElectric == null) {
        break missingId;
      }

      id = R.id.icon_electric_second;
      ImageView iconElectricSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconElectricSecond == null) {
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

      id = R.id.icon_left;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_left_second;
      ImageView iconLeftSecond = ViewBindings.findChildViewById(rootView, id);
      if (iconLeftSecond == null) {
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

      id = R.id.roof;
      FrameLayout roof = ViewBindings.findChildViewById(rootView, id);
      if (roof == null) {
        break missingId;
      }

      // The root is cast here, between the roof and sun lookups. A root that is not a LinearLayout
      // is therefore only reported after every view up to roof was found, and then as a
      // ClassCastException rather than the missing-view message. The root's own ID is never looked
      // up.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.sun;
      ImageView sun = ViewBindings.findChildViewById(rootView, id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.sun_temp;
      TextView sunTemp = ViewBindings.findChildViewById(rootView, id);
      if (sunTemp == null) {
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

      id = R.id.wat;
      TextView wat = ViewBindings.findChildViewById(rootView, id);
      if (wat == null) {
        break missingId;
      }

      id = R.id.wat_second;
      TextView watSecond = ViewBindings.findChildViewById(rootView, id);
      if (watSecond == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootViewLayout is passed twice, filling both
      // rootView_ and the public rootView field.
      return new ActivityPvBinding(rootViewLayout, buttonA, buttonB, content, contentE,
          contentESecond, contentSecond, e1, e1Second, e2, e2Second, e3, e3Second, e4, eImage1,
          eImage1Second, eImage2, eImage2Second, eImage3, eImage3Second, eImage4, eText1,
          eText1Second, eText2, eText2Second, eText3, eText3Second, eText4, energia, iconArrow,
          iconArrowSecond, iconElectric, iconElectricSecond, iconGreen, iconGrey, iconLeft,
          iconLeftSecond, info, kw, kwh, layout, modeName, refreshLayout, roof, rootViewLayout, sun,
          sunTemp, toolbar, tvHeaderTitle, wat, watSecond);
    }
    // Runs only after a break. getResourceName turns the integer ID into its full resource name
    // (package, type and entry), so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates to the caller of bind or inflate, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
