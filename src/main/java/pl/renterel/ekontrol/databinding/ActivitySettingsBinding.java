/*
 * Holds typed references to the views of the activity_settings layout: a LinearLayout root with a
 * toolbar, titles, a send text, two clock images, a MultiSlider and a platform SeekBar. Callers
 * get an instance through inflate, which inflates the layout and passes the root to bind, or by
 * calling bind on a view tree that is already inflated. bind looks up every required child by
 * resource ID. It either builds the instance from all of them or throws, naming the first one it
 * could not find. After that, the object only exposes its final fields and getRoot and never
 * queries the view tree again.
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

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot; bind casts the view it receives
   * to LinearLayout, so a root of any other type fails there with a ClassCastException.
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
  public final View lineA;

  @NonNull
  public final View lineB;

  @NonNull
  public final View lineC;

  @NonNull
  public final View lineD;

  /**
   * A MultiSlider from the io.apptik widget library, found under R.id.seekBar; it is a different
   * view from seekBar1.
   */
  @NonNull
  public final MultiSlider seekBar;

  /**
   * The platform SeekBar found under R.id.seek_bar, held in its own field apart from seekBar,
   * whose ID is R.id.seekBar.
   */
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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView clock,
      @NonNull ImageView clock2, @NonNull RelativeLayout grzlka, @NonNull RelativeLayout kociol,
      @NonNull View lineA, @NonNull View lineB, @NonNull View lineC, @NonNull View lineD,
      @NonNull MultiSlider seekBar, @NonNull SeekBar seekBar1, @NonNull LinearLayout seekBarA,
      @NonNull LinearLayout seekBarB, @NonNull TextView seekBarMax, @NonNull TextView seekBarMini,
      @NonNull TextView send, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull ImageView tvHeaderTitle) {
    this.rootView = rootView;
    this.clock = clock;
    this.clock2 = clock2;
    this.grzlka = grzlka;
    this.kociol = kociol;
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
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no parent layout params and is not attached to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards if asked, so root is the
    // layout's own top view rather than parent, and bind searches under that view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the code after the block, while success
    // returns from inside it, so reaching the throw means id still holds the ID of the lookup that
    // failed.
    missingId: {
      id = R.id.clock;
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

      id = R.id.lineA;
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

      // All lookups succeeded; the cast here requires the layout's root to be a LinearLayout.
      return new ActivitySettingsBinding((LinearLayout) rootView, clock, clock2, grzlka, kociol,
          lineA, lineB, lineC, lineD, seekBar, seekBar1, seekBarA, seekBarB, seekBarMax, seekBarMini,
          send, subTitle, title, toolbar, tvHeaderTitle);
    }
    // Example: if R.id.kociol is absent, the lookups for clock, clock2 and grzlka pass and kociol
    // fails, so id holds R.id.kociol and the message reads "Missing required view with ID:
    // <package>:id/kociol"; views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
