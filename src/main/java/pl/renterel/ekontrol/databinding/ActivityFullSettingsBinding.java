/*
 * Base type for the data binding of the full settings layout. It declares the twelve views a
 * concrete subclass receives through the protected constructor, and offers static inflate and bind
 * factories. Each factory without a component argument forwards to its component-taking twin,
 * using DataBindingUtil.getDefaultComponent(). The twins then hand the layout id to the
 * data-binding framework, which builds or finds the registered concrete binding for that layout
 * and returns it cast to this type.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.apptik.widget.MultiSlider;

import pl.renterel.ekontrol.R;

public abstract class ActivityFullSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final View lineD;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final MultiSlider seekBar;

  @NonNull
  public final LinearLayout seekBarEnabled;

  @NonNull
  public final TextView seekBarMax;

  @NonNull
  public final TextView seekBarMini;

  @NonNull
  public final TextView send;

  @NonNull
  public final RelativeLayout timeProgram;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  /**
   * _localFieldCount tells the framework how many observable fields the subclass tracks. The view
   * arguments must arrive in this order, which the subclass fills from its bindings array.
   */
  protected ActivityFullSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clockIcon, View lineD, TextView programDescription, MultiSlider seekBar,
      LinearLayout seekBarEnabled, TextView seekBarMax, TextView seekBarMini, TextView send,
      RelativeLayout timeProgram, TextView title, Toolbar toolbar, ImageView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIcon = clockIcon;
    this.lineD = lineD;
    this.programDescription = programDescription;
    this.seekBar = seekBar;
    this.seekBarEnabled = seekBarEnabled;
    this.seekBarMax = seekBarMax;
    this.seekBarMini = seekBarMini;
    this.send = send;
    this.timeProgram = timeProgram;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
   * and is null if none was set.
   */
  @NonNull
  public static ActivityFullSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates activity_full_settings under root and binds it through the
    // framework. attachToRoot follows the usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityFullSettingsBinding>inflateInternal(inflater, R.layout.activity_full_settings, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFullSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityFullSettingsBinding>inflateInternal(inflater, R.layout.activity_full_settings, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityFullSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The framework maps the layout id to its binding class. The cast holds for views inflated
    // from activity_full_settings.
    return (ActivityFullSettingsBinding)bind(bindingComponent, view, R.layout.activity_full_settings);
  }
}
