/*
 * Gives typed access to the views of the activity_pump_settings layout, including a MultiSlider
 * and a separate SeekBar. The inflate overloads build the layout and pass its root to bind, which
 * can also be called directly on a hierarchy that is already inflated. bind looks up each child
 * view by id in a fixed order and constructs a binding only when all of them are present, so no
 * field of a returned instance is null. Otherwise it throws a NullPointerException carrying the
 * name of the first id it could not find.
 */
package pl.renterel.ekontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.apptik.widget.MultiSlider;

import pl.renterel.ekontrol.R;

public final class ActivityPumpSettingsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView clock2;

  @NonNull
  public final RelativeLayout grzlka;

  @NonNull
  public final RelativeLayout kociol;

  @NonNull
  public final TextView label;

  /**
   * lineA to lineD are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View lineA;

  @NonNull
  public final View lineB;

  @NonNull
  public final View lineC;

  @NonNull
  public final View lineD;

  /**
   * Bound from the id seekBar, while seekBar1 comes from the different id seek_bar; the two fields
   * refer to distinct widgets of different types.
   */
  @NonNull
  public final MultiSlider seekBar;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final LinearLayout seekBarA;

  @NonNull
  public final LinearLayout seekBarB;

  @NonNull
  public final TextView seekBarMax;

  @NonNull
  public final TextView seekBarMini;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityPumpSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView clock,
      @NonNull ImageView clock2, @NonNull RelativeLayout grzlka, @NonNull RelativeLayout kociol,
      @NonNull TextView label, @NonNull View lineA, @NonNull View lineB, @NonNull View lineC,
      @NonNull View lineD, @NonNull MultiSlider seekBar, @NonNull SeekBar seekBar1,
      @NonNull LinearLayout seekBarA, @NonNull LinearLayout seekBarB, @NonNull TextView seekBarMax,
      @NonNull TextView seekBarMini, @NonNull TextView send, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.clock = clock;
    this.clock2 = clock2;
    this.grzlka = grzlka;
    this.kociol = kociol;
    this.label = label;
    this.lineA = lineA;
    this.lineB = lineB;
    this.lineC = lineC;
    this.lineD = lineD;
    this.seekBar = seekBar;
    this.seekBar1 = seekBar1;
    this.seekBarA = seekBarA;
    this.seekBarB = seekBarB;
    this.seekBarMax = seekBarMax;
    this.seekBarMini = seekBarMini;
    this.send = send;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false here because with true the inflater would return the parent, not
    // the layout root, and bind would search the wrong view; the parent only supplies layout
    // params. Passing true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pump_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the failing id, so the code
    // after the block runs only on failure. The order decides which id is reported; if both label
    // and send are missing, the message names label.
    missingId: {
      id = R.id.clock;
      // findChildViewById returns null when no view below rootView has this id. Its generic result
      // is cast to the declared type, so a view of the wrong class fails with ClassCastException
      // instead.
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clock2;
      ImageView clock2 = ViewBindings.findChildViewById(rootView, id);
      if (clock2 == null) {
        break missingId;
      }

      id = R.id.grzlka;
      RelativeLayout grzlka = ViewBindings.findChildViewById(rootView, id);
      if (grzlka == null) {
        break missingId;
      }

      id = R.id.kociol;
      RelativeLayout kociol = ViewBindings.findChildViewById(rootView, id);
      if (kociol == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.lineA;
      // Declared as View, so a widget of any class carrying this id passes; only its presence is
      // checked.
      View lineA = ViewBindings.findChildViewById(rootView, id);
      if (lineA == null) {
        break missingId;
      }

      id = R.id.lineB;
      View lineB = ViewBindings.findChildViewById(rootView, id);
      if (lineB == null) {
        break missingId;
      }

      id = R.id.lineC;
      View lineC = ViewBindings.findChildViewById(rootView, id);
      if (lineC == null) {
        break missingId;
      }

      id = R.id.lineD;
      View lineD = ViewBindings.findChildViewById(rootView, id);
      if (lineD == null) {
        break missingId;
      }

      id = R.id.seekBar;
      MultiSlider seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // seek_bar is a separate resource id from seekBar above; both must exist, and a view with id
      // seek_bar that is not a SeekBar fails with ClassCastException.
      id = R.id.seek_bar;
      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBarA;
      LinearLayout seekBarA = ViewBindings.findChildViewById(rootView, id);
      if (seekBarA == null) {
        break missingId;
      }

      id = R.id.seekBarB;
      LinearLayout seekBarB = ViewBindings.findChildViewById(rootView, id);
      if (seekBarB == null) {
        break missingId;
      }

      id = R.id.seekBarMax;
      TextView seekBarMax = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMax == null) {
        break missingId;
      }

      id = R.id.seekBarMini;
      TextView seekBarMini = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMini == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root is cast only here, after every lookup has succeeded; a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new ActivityPumpSettingsBinding((LinearLayout) rootView, clock, clock2, grzlka, kociol,
          label, lineA, lineB, lineC, lineD, seekBar, seekBar1, seekBarA, seekBarB, seekBarMax,
          seekBarMini, send, subTitle, title, toolbar, tvHeaderTitle);
    }
    // Reached only after a break. getResourceName converts the numeric id to its readable name,
    // and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
