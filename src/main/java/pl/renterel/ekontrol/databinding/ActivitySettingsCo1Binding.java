/*
 * Declares the abstract data-binding class for the activity_settings_co1 layout, with final fields
 * for the heating and cooling toggle buttons, an on/off switch, six slider groups, a time-program
 * row and the toolbar. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_settings_co1. Both bind overloads go through ViewDataBinding.bind with the
 * same layout ID, so the concrete object comes from the data binding library's lookup for that
 * layout. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The protected constructor only forwards the library state
 * to ViewDataBinding and stores the views a subclass has already found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.apptik.widget.MultiSlider;

import nl.bryanderidder.themedtogglebuttongroup.ThemedButton;
import nl.bryanderidder.themedtogglebuttongroup.ThemedToggleButtonGroup;

import pl.renterel.ekontrol.R;

public abstract class ActivitySettingsCo1Binding extends ViewDataBinding {
  @NonNull
  public final ThemedButton btnCooling;

  @NonNull
  public final ThemedButton btnHeating;

  @NonNull
  public final LinearLayout buttonsGroup;

  @NonNull
  public final ThemedToggleButtonGroup buttonsHeatingCooling;

  @NonNull
  public final LinearLayout buttonsSwitchGroup;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final View lineD;

  @NonNull
  public final TextView onoffLabel;

  /**
   * One of six slider groups: each has a ...Group LinearLayout, a ...Slider MultiSlider and a
   * seekBarMax... TextView, and all three are kept as separate fields.
   */
  @NonNull
  public final LinearLayout seekBarCWUComfortGroup;

  @NonNull
  public final MultiSlider seekBarCWUComfortSlider;

  @NonNull
  public final LinearLayout seekBarCWUEkoGroup;

  @NonNull
  public final MultiSlider seekBarCWUEkoSlider;

  @NonNull
  public final LinearLayout seekBarComfortGroup;

  @NonNull
  public final MultiSlider seekBarComfortSlider;

  @NonNull
  public final LinearLayout seekBarCorrectionGroup;

  @NonNull
  public final MultiSlider seekBarCorrectionSlider;

  @NonNull
  public final LinearLayout seekBarEcoCoolingGroup;

  @NonNull
  public final MultiSlider seekBarEcoCoolingSlider;

  @NonNull
  public final LinearLayout seekBarEcoHeatingGroup;

  /**
   * Named seekBarHeatingEcoSlider, while its group is seekBarEcoHeatingGroup and its label is
   * seekBarMaxHeatingEco; use these exact names when referring to them.
   */
  @NonNull
  public final MultiSlider seekBarHeatingEcoSlider;

  @NonNull
  public final TextView seekBarMaxCWUComfort;

  @NonNull
  public final TextView seekBarMaxCWUEko;

  @NonNull
  public final TextView seekBarMaxComfort;

  @NonNull
  public final TextView seekBarMaxCorrection;

  @NonNull
  public final TextView seekBarMaxEcoCooling;

  @NonNull
  public final TextView seekBarMaxHeatingEco;

  @NonNull
  public final TextView send;

  @NonNull
  public final SwitchCompat switchButtonOnOff;

  @NonNull
  public final RelativeLayout timeProgram;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView tvHeaderTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks and goes straight to
   * ViewDataBinding; subclasses must pass the views in exactly this parameter order, because every
   * argument after it is matched by position.
   */
  protected ActivitySettingsCo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ThemedButton btnCooling, ThemedButton btnHeating, LinearLayout buttonsGroup,
      ThemedToggleButtonGroup buttonsHeatingCooling, LinearLayout buttonsSwitchGroup,
      ImageView clockIcon, View lineD, TextView onoffLabel,
      LinearLayout seekBarCWUComfortGroup, MultiSlider seekBarCWUComfortSlider,
      LinearLayout seekBarCWUEkoGroup, MultiSlider seekBarCWUEkoSlider,
      LinearLayout seekBarComfortGroup, MultiSlider seekBarComfortSlider,
      LinearLayout seekBarCorrectionGroup, MultiSlider seekBarCorrectionSlider,
      LinearLayout seekBarEcoCoolingGroup, MultiSlider seekBarEcoCoolingSlider,
      LinearLayout seekBarEcoHeatingGroup, MultiSlider seekBarHeatingEcoSlider,
      TextView seekBarMaxCWUComfort, TextView seekBarMaxCWUEko, TextView seekBarMaxComfort,
      TextView seekBarMaxCorrection, TextView seekBarMaxEcoCooling, TextView seekBarMaxHeatingEco,
      TextView send, SwitchCompat switchButtonOnOff, RelativeLayout timeProgram, TextView title,
      Toolbar toolbar, ImageView tvHeaderTitle) {
    // Must come first: Java requires the super call before the field assignments, and
    // ViewDataBinding keeps the component and root from this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCooling = btnCooling;
    this.btnHeating = btnHeating;
    this.buttonsGroup = buttonsGroup;
    this.buttonsHeatingCooling = buttonsHeatingCooling;
    this.buttonsSwitchGroup = buttonsSwitchGroup;
    this.clockIcon = clockIcon;
    this.lineD = lineD;
    this.onoffLabel = onoffLabel;
    this.seekBarCWUComfortGroup = seekBarCWUComfortGroup;
    this.seekBarCWUComfortSlider = seekBarCWUComfortSlider;
    this.seekBarCWUEkoGroup = seekBarCWUEkoGroup;
    this.seekBarCWUEkoSlider = seekBarCWUEkoSlider;
    this.seekBarComfortGroup = seekBarComfortGroup;
    this.seekBarComfortSlider = seekBarComfortSlider;
    this.seekBarCorrectionGroup = seekBarCorrectionGroup;
    this.seekBarCorrectionSlider = seekBarCorrectionSlider;
    this.seekBarEcoCoolingGroup = seekBarEcoCoolingGroup;
    this.seekBarEcoCoolingSlider = seekBarEcoCoolingSlider;
    this.seekBarEcoHeatingGroup = seekBarEcoHeatingGroup;
    this.seekBarHeatingEcoSlider = seekBarHeatingEcoSlider;
    this.seekBarMaxCWUComfort = seekBarMaxCWUComfort;
    this.seekBarMaxCWUEko = seekBarMaxCWUEko;
    this.seekBarMaxComfort = seekBarMaxComfort;
    this.seekBarMaxCorrection = seekBarMaxCorrection;
    this.seekBarMaxEcoCooling = seekBarMaxEcoCooling;
    this.seekBarMaxHeatingEco = seekBarMaxHeatingEco;
    this.send = send;
    this.switchButtonOnOff = switchButtonOnOff;
    this.timeProgram = timeProgram;
    this.title = title;
    this.toolbar = toolbar;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  @NonNull
  public static ActivitySettingsCo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; if none is registered, null is
    // passed through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsCo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding it to root only when attachToRoot is true, and
    // returns the binding the library creates for the inflated view, typed to this class.
    return ViewDataBinding.<ActivitySettingsCo1Binding>inflateInternal(inflater, R.layout.activity_settings_co1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsCo1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsCo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a container or set it as
    // content itself.
    return ViewDataBinding.<ActivitySettingsCo1Binding>inflateInternal(inflater, R.layout.activity_settings_co1, null, false, component);
  }

  public static ActivitySettingsCo1Binding bind(@NonNull View view) {
    // Same path as the deprecated overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsCo1Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the library's binding for that layout; this cast throws
    // ClassCastException if the result is not an ActivitySettingsCo1Binding.
    return (ActivitySettingsCo1Binding)bind(component, view, R.layout.activity_settings_co1);
  }
}
