/*
 * Holds typed references to the views of the activity_settings_pv layout, so callers use fields
 * instead of repeated findViewById calls. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required view by id in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException naming it; otherwise it passes every view to the
 * private constructor. The resulting object never changes, since every view field is final and
 * points into the one tree that bind received.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.renterel.ekontrol.R;

/**
 * Instances come only from bind, so a binding that exists guarantees that every view field is
 * non-null and that all of them sit in the same view tree.
 */
public final class ActivitySettingsPvBinding implements ViewBinding {
  /**
   * Returned by getRoot, and filled by bind with the same object as the public rootView field, so
   * either one reaches the root LinearLayout.
   */
  private final LinearLayout rootView_;

  /**
   * Most views come in groups of four. A field without a suffix maps to the plain id, and the
   * suffixes 2, 3 and 4 map to ids ending in _2, _3 and _4; for example, contentE2 is bound from
   * content_e_2.
   */
  public final ConstraintLayout contentE;

  public final ConstraintLayout contentE2;

  public final ConstraintLayout contentE3;

  public final ConstraintLayout contentE4;

  /**
   * Underscores in ids are dropped in field names, so e_1_2 becomes e12 and e_1_4 becomes e14,
   * which are the group suffixes 2 and 4 appended to e1.
   */
  public final LinearLayout e1;

  public final LinearLayout e12;

  public final LinearLayout e13;

  public final LinearLayout e14;

  /**
   * Same rule as above: e_image_1_3 is bound to eImage13.
   */
  public final ImageView eImage1;

  public final ImageView eImage12;

  public final ImageView eImage13;

  public final ImageView eImage14;

  /**
   * eText2 comes from e_text_2 and eText22 from e_text_2_2; the first 2 belongs to the id and the
   * second is the group suffix.
   */
  public final TextView eText2;

  public final TextView eText22;

  public final TextView eText23;

  public final TextView eText24;

  public final TextView energia;

  public final ImageView iconGreen;

  public final ImageView iconGrey;

  public final ImageView info;

  public final TextView kw;

  public final TextView kwh;

  public final LinearLayout layout;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final TextView modeName;

  public final FrameLayout roof;

  /**
   * Not looked up by id: bind casts the root it was given and stores it here, so this is the same
   * object as rootView_ and getRoot().
   */
  public final LinearLayout rootView;

  public final ImageView sun;

  public final TextView sunTemp;

  /**
   * switchHour_2 to switchHour_4 fill switchHour2 to switchHour4. A view of another class under
   * any of these ids makes the assignment in bind throw ClassCastException.
   */
  public final SwitchCompat switchHour;

  public final SwitchCompat switchHour2;

  public final SwitchCompat switchHour3;

  public final SwitchCompat switchHour4;

  public final TextView switchHourText;

  /**
   * This is the appcompat Toolbar, so the view under the toolbar id must be of that class or bind
   * fails with ClassCastException.
   */
  public final Toolbar toolbar;

  /**
   * Bound as an ImageView, so only ImageView methods such as setImageResource apply here, not
   * setText.
   */
  public final ImageView tvHeaderTitle;

  /**
   * wskaznikprawyB_2 to wskaznikprawyB_4 follow the same suffix rule as the other groups of four.
   */
  public final ImageView wskaznikprawyB;

  public final ImageView wskaznikprawyB2;

  public final ImageView wskaznikprawyB3;

  public final ImageView wskaznikprawyB4;

  /**
   * Stores the views exactly as bind found them and does no checks of its own, which is why it
   * stays private and bind is the only way to create an instance.
   */
  private ActivitySettingsPvBinding(LinearLayout rootView_, ConstraintLayout contentE,
      ConstraintLayout contentE2, ConstraintLayout contentE3, ConstraintLayout contentE4,
      LinearLayout e1, LinearLayout e12, LinearLayout e13, LinearLayout e14, ImageView eImage1,
      ImageView eImage12, ImageView eImage13, ImageView eImage14, TextView eText2, TextView eText22,
      TextView eText23, TextView eText24, TextView energia, ImageView iconGreen, ImageView iconGrey,
      ImageView info, TextView kw, TextView kwh, LinearLayout layout, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      TextView modeName, FrameLayout roof, LinearLayout rootView, ImageView sun, TextView sunTemp,
      SwitchCompat switchHour, SwitchCompat switchHour2, SwitchCompat switchHour3,
      SwitchCompat switchHour4, TextView switchHourText, Toolbar toolbar, ImageView tvHeaderTitle,
      ImageView wskaznikprawyB, ImageView wskaznikprawyB2, ImageView wskaznikprawyB3,
      ImageView wskaznikprawyB4) {
    this.rootView_ = rootView_;
    this.contentE = contentE;
    this.contentE2 = contentE2;
    this.contentE3 = contentE3;
    this.contentE4 = contentE4;
    this.e1 = e1;
    this.e12 = e12;
    this.e13 = e13;
    this.e14 = e14;
    this.eImage1 = eImage1;
    this.eImage12 = eImage12;
    this.eImage13 = eImage13;
    this.eImage14 = eImage14;
    this.eText2 = eText2;
    this.eText22 = eText22;
    this.eText23 = eText23;
    this.eText24 = eText24;
    this.energia = energia;
    this.iconGreen = iconGreen;
    this.iconGrey = iconGrey;
    this.info = info;
    this.kw = kw;
    this.kwh = kwh;
    this.layout = layout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.modeName = modeName;
    this.roof = roof;
    this.rootView = rootView;
    this.sun = sun;
    this.sunTemp = sunTemp;
    this.switchHour = switchHour;
    this.switchHour2 = switchHour2;
    this.switchHour3 = switchHour3;
    this.switchHour4 = switchHour4;
    this.switchHourText = switchHourText;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
    this.wskaznikprawyB = wskaznikprawyB;
    this.wskaznikprawyB2 = wskaznikprawyB2;
    this.wskaznikprawyB3 = wskaznikprawyB3;
    this.wskaznikprawyB4 = wskaznikprawyB4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until the
   * view is added somewhere.
   */
  public static ActivitySettingsPvBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  public static ActivitySettingsPvBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams and the call returns the new root rather than the parent; the attach happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_settings_pv, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. The binding then wraps the root whether or not
      // it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root already inflated from activity_settings_pv or an equivalent tree; it inflates
   * nothing itself.
   */
  public static ActivitySettingsPvBinding bind(View rootView) {
    // Holds the id currently being looked up, so after a break it still identifies the missing
    // view, which the code after the block turns into the message.
    int id;
    // Each lookup either yields its view or breaks out of this block. The return inside is reached
    // only when every lookup succeeds, so if several views are absent, the first one in this order
    // is the one reported.
    missingId: {
      id = R.id.content_e;
      // findChildViewById searches below rootView, not rootView itself. Its result is cast to the
      // local's declared type, so a view of another class under this id throws ClassCastException
      // rather than the missing-view error.
      ConstraintLayout contentE = ViewBindings.findChildViewById(rootView, id);
      if (contentE == null) {
        break missingId;
      }

      id = R.id.content_e_2;
      ConstraintLayout contentE2 = ViewBindings.findChildViewById(rootView, id);
      if (contentE2 == null) {
        break missingId;
      }

      id = R.id.content_e_3;
      ConstraintLayout contentE3 = ViewBindings.findChildViewById(rootView, id);
      if (contentE3 == null) {
        break missingId;
      }

      id = R.id.content_e_4;
      ConstraintLayout contentE4 = ViewBindings.findChildViewById(rootView, id);
      if (contentE4 == null) {
        break missingId;
      }

      id = R.id.e_1;
      LinearLayout e1 = ViewBindings.findChildViewById(rootView, id);
      if (e1 == null) {
        break missingId;
      }

      id = R.id.e_1_2;
      LinearLayout e12 = ViewBindings.findChildViewById(rootView, id);
      if (e12 == null) {
        break missingId;
      }

      id = R.id.e_1_3;
      LinearLayout e13 = ViewBindings.findChildViewById(rootView, id);
      if (e13 == null) {
        break missingId;
      }

      id = R.id.e_1_4;
      LinearLayout e14 = ViewBindings.findChildViewById(rootView, id);
      if (e14 == null) {
        break missingId;
      }

      id = R.id.e_image_1;
      ImageView eImage1 = ViewBindings.findChildViewById(rootView, id);
      if (eImage1 == null) {
        break missingId;
      }

      id = R.id.e_image_1_2;
      ImageView eImage12 = ViewBindings.findChildViewById(rootView, id);
      if (eImage12 == null) {
        break missingId;
      }

      id = R.id.e_image_1_3;
      ImageView eImage13 = ViewBindings.findChildViewById(rootView, id);
      if (eImage13 == null) {
        break missingId;
      }

      id = R.id.e_image_1_4;
      ImageView eImage14 = ViewBindings.findChildViewById(rootView, id);
      if (eImage14 == null) {
        break missingId;
      }

      id = R.id.e_text_2;
      TextView eText2 = ViewBindings.findChildViewById(rootView, id);
      if (eText2 == null) {
        break missingId;
      }

      id = R.id.e_text_2_2;
      TextView eText22 = ViewBindings.findChildViewById(rootView, id);
      if (eText22 == null) {
        break missingId;
      }

      id = R.id.e_text_2_3;
      TextView eText23 = ViewBindings.findChildViewById(rootView, id);
      if (eText23 == null) {
        break missingId;
      }

      id = R.id.e_text_2_4;
      TextView eText24 = ViewBindings.findChildViewById(rootView, id);
      if (eText24 == null) {
        break missingId;
      }

      id = R.id.energia;
      TextView energia = ViewBindings.findChildViewById(rootView, id);
      if (energia == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout_2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout_4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.modeName;
      TextView modeName = ViewBindings.findChildViewById(rootView, id);
      if (modeName == null) {
        break missingId;
      }

      id = R.id.roof;
      FrameLayout roof = ViewBindings.findChildViewById(rootView, id);
      if (roof == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups above. If the root is not a LinearLayout, a
      // missing earlier view still produces the missing-view error first; otherwise this cast
      // throws ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.switchHour;
      SwitchCompat switchHour = ViewBindings.findChildViewById(rootView, id);
      if (switchHour == null) {
        break missingId;
      }

      id = R.id.switchHour_2;
      SwitchCompat switchHour2 = ViewBindings.findChildViewById(rootView, id);
      if (switchHour2 == null) {
        break missingId;
      }

      id = R.id.switchHour_3;
      SwitchCompat switchHour3 = ViewBindings.findChildViewById(rootView, id);
      if (switchHour3 == null) {
        break missingId;
      }

      id = R.id.switchHour_4;
      SwitchCompat switchHour4 = ViewBindings.findChildViewById(rootView, id);
      if (switchHour4 == null) {
        break missingId;
      }

      id = R.id.switchHourText;
      TextView switchHourText = ViewBindings.findChildViewById(rootView, id);
      if (switchHourText == null) {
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

      id = R.id.wskaznikprawyB;
      ImageView wskaznikprawyB = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyB == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyB_2;
      ImageView wskaznikprawyB2 = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyB2 == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyB_3;
      ImageView wskaznikprawyB3 = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyB3 == null) {
        break missingId;
      }

      id = R.id.wskaznikprawyB_4;
      ImageView wskaznikprawyB4 = ViewBindings.findChildViewById(rootView, id);
      if (wskaznikprawyB4 == null) {
        break missingId;
      }

      // The root fills both root fields: the cast on this line becomes the private rootView_
      // behind getRoot, and the local rootView_ becomes the public rootView field.
      return new ActivitySettingsPvBinding((LinearLayout) rootView, contentE, contentE2, contentE3,
          contentE4, e1, e12, e13, e14, eImage1, eImage12, eImage13, eImage14, eText2, eText22,
          eText23, eText24, energia, iconGreen, iconGrey, info, kw, kwh, layout, linearLayout,
          linearLayout2, linearLayout3, linearLayout4, modeName, roof, rootView_, sun, sunTemp,
          switchHour, switchHour2, switchHour3, switchHour4, switchHourText, toolbar, tvHeaderTitle,
          wskaznikprawyB, wskaznikprawyB2, wskaznikprawyB3, wskaznikprawyB4);
    }
    // Converts the failing id into its package:type/name form, e.g. pl.renterel.ekontrol:id/sun, so
    // the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a layout lacking any single required view cannot be
    // bound at all, not even partially.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
