/*
 * Shows and edits pump settings for one of three circuits (CO1, CO2 or CWU), chosen by the
 * SETTINGS_VIEW_TYPE string in the launching intent. onCreate injects the view-model factory and
 * devices service, builds the view model, subscribes to its state and status streams, asks it to
 * load data, and sets the heading from the view type. Each settings state the view model emits
 * rebuilds the sliders and reattaches the listeners, in either heating/cooling form or hot-water
 * form. The temperature labels beside the sliders are the shared state: each slider writes
 * "<value> °C" into its label, and the on/off switch, mode buttons and confirmed save read the
 * number back from the text before the first space.
 */
package pl.renterel.ekontrol.ui.settings.pump;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import io.apptik.widget.MultiSlider;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.databinding.ActivitySettingsCo1Binding;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.factory.SettingsCO1ViewModelFactory;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.ui.hourprogram.PumpV1ProgramActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV2ProgramActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV3ProgramActivity;
import pl.renterel.ekontrol.ui.settings.data.Settings;
import pl.renterel.ekontrol.ui.settings.data.coone.CO1Settings;

public class FullSettingsCO1Activity extends AppCompatActivity {

    /**
     * Inflated in onCreate; every other method reaches views through it, so none of them may run
     * before onCreate.
     */
    ActivitySettingsCo1Binding binding;
    SettingsCO1ViewModel settingsCO1ViewModel;

    /**
     * Intent extra key under which the raw navigation data is handed to each time-program screen.
     */
    public static final String SOLAR = "solar";

    /**
     * Filled by the Dagger injection in onCreate and null until then; the ViewModelProvider below
     * depends on it.
     */
    @Inject
    SettingsCO1ViewModelFactory settingsCO1ViewModelFactory;

    @Inject
    DevicesService devicesService;

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ApplicationComponent applicationComponent = ((RenterelApplication)getApplication()).getApplicationComponent();

        // Injection must come before the ViewModelProvider call, which needs the injected factory.
        DaggerActivityComponent
            .builder()
            .applicationComponent(applicationComponent)
            .devicesModule(new DevicesModule())
            .build()
            .inject(this);

        binding = ActivitySettingsCo1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // ViewModelProvider returns the same view model for this activity across configuration
        // changes, so loaded state survives rotation.
        settingsCO1ViewModel = new ViewModelProvider(
                this,
                settingsCO1ViewModelFactory
        ).get(SettingsCO1ViewModel.class);

        // Observers are attached before the load is requested; LiveData delivers the latest value
        // once the activity is started.
        observeState();

        // The service is handed to the view model before the data request that follows.
        settingsCO1ViewModel.addDevicesService(devicesService);

        settingsCO1ViewModel.getCO1Data();

        initViewState();

        Log.e("[NAV]", "navigate to activity settingsCO1ViewModel = " + settingsCO1ViewModel.getCO1Data());

    }

    /**
     * Requires intent extras holding SETTINGS_VIEW_TYPE; a missing bundle or key ends in a
     * NullPointerException. A value matching none of the three types leaves the label unchanged
     * but is still passed to setInitState.
     */
    private void initViewState() {

        Bundle bundle = getIntent().getExtras();
        String viewType = bundle.getString(SettingsCO1ViewModel.SETTINGS_VIEW_TYPE);

        settingsCO1ViewModel.setInitState(viewType);

        if (viewType.equals(SettingsCO1ViewModel.SETTINGS_VIEW_CO1)) {
            binding.onoffLabel.setText(getResources().getText(R.string.settings_title_co));
        }

        if (viewType.equals(SettingsCO1ViewModel.SETTINGS_VIEW_CO2)) {
            binding.onoffLabel.setText(getResources().getText(R.string.settings_title_co2));
        }

        if (viewType.equals(SettingsCO1ViewModel.SETTINGS_VIEW_CWU)) {
            binding.onoffLabel.setText(getResources().getText(R.string.settings_title_cw));
        }
    }

    private void observeState() {
        // Every emitted state goes through updateUI, which also re-registers all listeners.
        settingsCO1ViewModel.getState().observe(this, settings -> updateUI(settings));

        // first: communication error, second: communication success
        settingsCO1ViewModel.getCommunicationStatus().observe(this, booleanBooleanPair -> {
            // The two flags are checked independently: if both are true both toasts show, and if
            // both are false nothing shows.
            if (booleanBooleanPair.first) showToastError();
            if (booleanBooleanPair.second) showToastSuccess();
        });
    }

    /**
     * Only CO1Settings instances are drawn. Types "CO1" and "CO2" share the heating/cooling
     * layout, "CWU" gets the hot-water layout, and any other type string leaves the screen as it
     * is.
     */
    private void updateUI(Settings settings) {

        if (settings instanceof CO1Settings) {
            CO1Settings _settings = (CO1Settings) settings;

            if (_settings.type.equals("CO1")) co1Settings(_settings);
            if (_settings.type.equals("CO2")) co1Settings(_settings);
            if (_settings.type.equals("CWU")) cwSettings(_settings);

        }
    }

    /**
     * Hides every heating/cooling group and the mode buttons and shows the two hot-water sliders.
     * The circuit's on state sets full opacity and off sets 0.3. Both sliders are initialized in
     * either branch, so their labels always hold current values for the switch handler.
     */
    private void cwSettings(CO1Settings settings) {
        binding.seekBarCWUComfortGroup.setVisibility(View.VISIBLE);
        binding.seekBarCWUEkoGroup.setVisibility(View.VISIBLE);

        binding.seekBarEcoCoolingGroup.setVisibility(View.GONE);
        binding.seekBarEcoHeatingGroup.setVisibility(View.GONE);
        binding.seekBarCorrectionGroup.setVisibility(View.GONE);
        binding.seekBarComfortGroup.setVisibility(View.GONE);
        
        binding.buttonsHeatingCooling.setVisibility(View.GONE);
        binding.buttonsGroup.setVisibility(View.GONE);

        Log.e("[CWU]", "settings = " + settings.isOn);

        if (settings.isOn) {
            binding.switchButtonOnOff.setChecked(true);

            // The hot-water eco slider takes its range and value from ecoHeatingSlider, and the
            // comfort slider from comfortSlider.
            initSeekBarCWUEko(settings);
            initSeekBarCWUComfort(settings);

            binding.seekBarCWUComfortGroup.setAlpha(1F);
            binding.seekBarCWUComfortSlider.setEnabled(true);

            binding.seekBarCWUEkoGroup.setAlpha(1F);
            binding.seekBarCWUEkoSlider.setEnabled(true);

        } else {
            binding.switchButtonOnOff.setChecked(false);

            initSeekBarCWUEko(settings);
            initSeekBarCWUComfort(settings);

            binding.seekBarCWUComfortGroup.setAlpha(0.3F);
            binding.seekBarCWUComfortSlider.setEnabled(true);

            binding.seekBarCWUEkoGroup.setAlpha(0.3F);
            binding.seekBarCWUEkoSlider.setEnabled(true);

        }

        setListeners(settings);

    }

    /**
     * Hides the hot-water sliders and fills the eco heating, eco cooling, comfort and, when
     * present, correction sliders. The on/off state and the heating/cooling mode set the opacity
     * of each group.
     */
    private void co1Settings(CO1Settings settings) {
        binding.seekBarCWUComfortGroup.setVisibility(View.GONE);
        binding.seekBarCWUEkoGroup.setVisibility(View.GONE);

        if (settings.isOn) {
            binding.switchButtonOnOff.setChecked(true);

            initSeekBarHeating(settings);
            initSeekBarCooling(settings);

            // The selected button follows isHeating. When the circuit is on, the active mode's eco
            // slider is opaque and the other is dimmed: isHeating true gives heating 1.0 and
            // cooling 0.3.
            if (settings.isHeating) {
                binding.buttonsHeatingCooling.selectButton(binding.btnHeating.getId());

                binding.seekBarEcoCoolingGroup.setAlpha(0.3F);
                binding.seekBarEcoCoolingSlider.setEnabled(true);

                binding.seekBarEcoHeatingGroup.setAlpha(1F);
                binding.seekBarHeatingEcoSlider.setEnabled(true);
            }
            else {
                binding.buttonsHeatingCooling.selectButton(binding.btnCooling.getId());

                binding.seekBarEcoHeatingGroup.setAlpha(0.3F);
                binding.seekBarHeatingEcoSlider.setEnabled(true);

                binding.seekBarEcoCoolingGroup.setAlpha(1F);
                binding.seekBarEcoCoolingSlider.setEnabled(true);
            }

            binding.seekBarCorrectionGroup.setAlpha(1F);
            binding.seekBarCorrectionSlider.setEnabled(true);

            binding.seekBarComfortGroup.setAlpha(1F);
            binding.seekBarComfortSlider.setEnabled(true);

            initSeekBarComfort(settings);

        } else {
            // When the circuit is off every group is dimmed to 0.3 whatever the mode, but the mode
            // button still reflects isHeating.
            binding.switchButtonOnOff.setChecked(false);

            initSeekBarHeating(settings);
            initSeekBarCooling(settings);

            if (settings.isHeating) {
                binding.buttonsHeatingCooling.selectButton(binding.btnHeating.getId());

                binding.seekBarEcoCoolingGroup.setAlpha(0.3F);
                binding.seekBarEcoCoolingSlider.setEnabled(true);

                binding.seekBarEcoHeatingGroup.setAlpha(0.3F);
                binding.seekBarHeatingEcoSlider.setEnabled(true);
            }
            else {
                binding.buttonsHeatingCooling.selectButton(binding.btnCooling.getId());

                binding.seekBarEcoHeatingGroup.setAlpha(0.3F);
                binding.seekBarHeatingEcoSlider.setEnabled(true);

                binding.seekBarEcoCoolingGroup.setAlpha(0.3F);
                binding.seekBarEcoCoolingSlider.setEnabled(true);
            }

            binding.seekBarCorrectionGroup.setAlpha(0.3F);
            binding.seekBarCorrectionSlider.setEnabled(true);

            binding.seekBarComfortGroup.setAlpha(0.3F);
            binding.seekBarComfortSlider.setEnabled(true);

            initSeekBarComfort(settings);
        }

        // The correction group is shown only when the settings carry a correctionSlider. That
        // visibility later decides whether a correction value or null is sent.
        if (settings.correctionSlider == null) {
            binding.seekBarCorrectionGroup.setVisibility(View.GONE);
        } else {
            binding.seekBarCorrectionGroup.setVisibility(View.VISIBLE);
            initSeekBarCorrection(settings);
            Log.d("[COR]", "is enabled" + settings.correctionSlider.isEnabled);
            // A correction slider flagged as not enabled is dimmed even when the circuit is on.
            if (!settings.correctionSlider.isEnabled) {
                binding.seekBarCorrectionGroup.setAlpha(0.3F);
                binding.seekBarCorrectionSlider.setEnabled(true);
            }
        }

        // Thermostat mode hides these groups after they were initialized. Their labels still hold
        // values and are still read by the listeners and save, since only correction is gated on
        // visibility.
        if (settings.isThermostat) {
            binding.seekBarComfortGroup.setVisibility(View.GONE);
            binding.seekBarEcoHeatingGroup.setVisibility(View.GONE);
            binding.seekBarEcoCoolingGroup.setVisibility(View.GONE);
        }

        setListeners(settings);

    }

    /**
     * Runs on every state update. Each set call replaces the previous listener, so the handlers
     * always capture the latest settings object.
     */
    private void setListeners(CO1Settings settings) {

        binding.buttonsHeatingCooling.setOnSelectListener(id -> {
            Log.e("[NAV]", "id: "+id.getId());
            Log.e("[NAV]", "binding id: "+binding.btnHeating.getId());

            // split(" ")[0] takes the number before " °C". This relies on the label format written
            // by the initSeekBar methods, e.g. "21.5 °C" gives "21.5".
            String ecoHeating = binding.seekBarMaxHeatingEco.getText().toString().split(" ")[0];
            String ecoCooling = binding.seekBarMaxEcoCooling.getText().toString().split(" ")[0];
            String comfort = binding.seekBarMaxComfort.getText().toString().split(" ")[0];

            String correction = null;
            if (binding.seekBarCorrectionGroup.getVisibility() == View.VISIBLE) {
                correction = binding.seekBarMaxCorrection.getText().toString().split(" ")[0];
            }

            // Compares the selected view's id with the heating button; any other selection counts
            // as cooling.
            if (id.getId() == binding.btnHeating.getId())  {
                Log.e("[NAV]", "btnHeating true");
                settingsCO1ViewModel.setHeating(true,  ecoCooling,  ecoHeating,  comfort, correction);
            } else {
                Log.e("[NAV]", "btnHeating false");
                settingsCO1ViewModel.setHeating(false,  ecoCooling,  ecoHeating,  comfort, correction);
            }
            // The select callback's type requires a return value, and null is returned.
            return null;
        });


        // By the time onClick runs the switch has already toggled, so isChecked gives the new
        // state. That state is sent along with the current label values.
        binding.switchButtonOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String ecoHeating = binding.seekBarMaxHeatingEco.getText().toString().split(" ")[0];
                String ecoCooling = binding.seekBarMaxEcoCooling.getText().toString().split(" ")[0];
                String comfort = binding.seekBarMaxComfort.getText().toString().split(" ")[0];

                String correction = null;
                if (binding.seekBarCorrectionGroup.getVisibility() == View.VISIBLE) {
                    correction = binding.seekBarMaxCorrection.getText().toString().split(" ")[0];
                }

                Log.e("[NAV] 1", "ecoCooling = "+binding.seekBarMaxHeatingEco.getText().toString());
                Log.e("[NAV] 1", "ecoHeating = "+ecoHeating);
                Log.e("[NAV] 1", "comfort = "+comfort);

                String ecoCWU = binding.seekBarMaxCWUEko.getText().toString().split(" ")[0];
                String comfortCWU = binding.seekBarMaxCWUComfort.getText().toString().split(" ")[0];

                Log.e("[NAV] 2", "ecoCWU = "+ecoCWU);
                Log.e("[NAV] 2", "comfortCWU = "+comfortCWU);

                // The branch follows the type of the captured settings, not the intent's view
                // type. Both label sets are read above, but only one is sent.
                if (settings.type.equals("CWU")) {
                    Log.e("[NAV] 2", "setOnOffCWU = "+comfortCWU);
                    settingsCO1ViewModel.setOnOffCWU(binding.switchButtonOnOff.isChecked(), ecoCWU, comfortCWU);
                } else {
                    Log.e("[NAV] 2", "setOnOff = ");
                    settingsCO1ViewModel.setOnOff(binding.switchButtonOnOff.isChecked(), ecoCooling, ecoHeating, comfort, correction);
                }
            }
        });

        // Sending only opens the confirmation dialog; values go out in save once the user
        // confirms.
        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog();

            }
        });

        // The program screen is chosen by the intent's view type; an unmatched type does nothing.
        binding.timeProgram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Take type from running activity and call method according to type
                Bundle bundle = getIntent().getExtras();
                String viewType = bundle.getString(SettingsCO1ViewModel.SETTINGS_VIEW_TYPE);

                if (viewType.equals(SettingsCO1ViewModel.SETTINGS_VIEW_CO1)) timeProgramCO1();
                if (viewType.equals(SettingsCO1ViewModel.SETTINGS_VIEW_CO2)) timeProgramCO2();
                if (viewType.equals(SettingsCO1ViewModel.SETTINGS_VIEW_CWU)) timeProgramCWU();

            }
        });

    }

    /**
     * MultiSlider works in integers, so temperatures map to tenths of a degree offset by min. With
     * min 18, max 30 and value "21.5": offset 180, scaled value 215, slider max 120, thumb 35.
     */
    private void initSeekBarComfort(CO1Settings settings) {
        int intOffset = settings.comfortSlider.min * 10;
        double doubleOffset = intOffset;
        // Double.parseDouble throws NumberFormatException for a non-numeric value, and nothing
        // here catches it.
        double doubleValue = Double.parseDouble(settings.comfortSlider.value) * 10;
        int maxValue = settings.comfortSlider.max - settings.comfortSlider.min;
        float outputvalue = Float.parseFloat(settings.comfortSlider.value);

        // A float formatted with %s prints like "21.5", the same shape the listener writes.
        binding.seekBarMaxComfort.setText(String.format("%s °C", outputvalue));
        binding.seekBarComfortSlider.setMax(maxValue*10);
        // The int cast truncates toward zero, so finer precision than a tenth is dropped.
        binding.seekBarComfortSlider.getThumb(0).setValue((int)(doubleValue-doubleOffset));
        binding.seekBarComfortSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
                // Inverse mapping: thumb 35 gives (35+180)/10 = 21.5.
                double result = (value+intOffset)/((double)10);
                String temp = Double.toString(result);
                binding.seekBarMaxComfort.setText(String.format("%s °C", temp));
            }
        });
    }

    /**
     * Same tenths mapping, which also works for negative ranges. With min -5, max 5 and value
     * "-1.5": offset -50, scaled -15, slider max 100, thumb 35, and back (35-50)/10 = -1.5.
     */
    private void initSeekBarCorrection(CO1Settings settings) {
        int intOffset = settings.correctionSlider.min * 10;
        double doubleOffset = intOffset;
        double doubleValue = Double.parseDouble(settings.correctionSlider.value) * 10;
        int maxValue = settings.correctionSlider.max - settings.correctionSlider.min;
        float outputValue = Float.parseFloat(settings.correctionSlider.value);

        binding.seekBarMaxCorrection.setText(String.format("%s °C", outputValue));
        binding.seekBarCorrectionSlider.setMax(maxValue*10);
        binding.seekBarCorrectionSlider.getThumb(0).setValue((int)(doubleValue-doubleOffset));

        binding.seekBarCorrectionSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
                double result = (value+intOffset)/((double)10);
                String temp = Double.toString(result);
                binding.seekBarMaxCorrection.setText(String.format("%s °C", temp));
            }
        });
    }

    /**
     * Same tenths mapping for the eco cooling slider and its label.
     */
    private void initSeekBarCooling(CO1Settings settings) {
        int intOffset = settings.ecoCoolingSlider.min * 10;
        double doubleOffset = intOffset;
        double doubleValue = Double.parseDouble(settings.ecoCoolingSlider.value) * 10;
        int maxValue = settings.ecoCoolingSlider.max - settings.ecoCoolingSlider.min;
        float outputvalue = Float.parseFloat(settings.ecoCoolingSlider.value);

        binding.seekBarMaxEcoCooling.setText(String.format("%s °C", outputvalue));
        binding.seekBarEcoCoolingSlider.setMax(maxValue * 10);
        binding.seekBarEcoCoolingSlider.getThumb(0).setValue((int)(doubleValue-doubleOffset));

        binding.seekBarEcoCoolingSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
                double result = (value+intOffset)/((double)10);
                String temp = Double.toString(result);
                binding.seekBarMaxEcoCooling.setText(String.format("%s °C", temp));
            }
        });
    }

    /**
     * Same tenths mapping for the eco heating slider and its label.
     */
    private void initSeekBarHeating(CO1Settings settings) {
        int intOffset = settings.ecoHeatingSlider.min  * 10;
        double doubleOffset = intOffset;
        double doubleValue = Double.parseDouble(settings.ecoHeatingSlider.value) * 10;
        int maxValue = settings.ecoHeatingSlider.max - settings.ecoHeatingSlider.min;
        float outputvalue = Float.parseFloat(settings.ecoHeatingSlider.value);

        binding.seekBarMaxHeatingEco.setText(String.format("%s °C", outputvalue));
        binding.seekBarHeatingEcoSlider.setMax(maxValue*10);
        binding.seekBarHeatingEcoSlider.getThumb(0).setValue((int)(doubleValue-doubleOffset));

        binding.seekBarCWUEkoSlider.setStep(1);

        binding.seekBarHeatingEcoSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
                double result = (value+intOffset)/((double)10);
                String temp = Double.toString(result);
                binding.seekBarMaxHeatingEco.setText(String.format("%s °C", temp));
            }
        });
    }

    /**
     * Maps hot-water eco temperatures to half degrees, using ecoHeatingSlider's range and value.
     * With min 40, max 60 and value "45.5": offset 80, scaled 91, slider max 40, thumb 11; moving
     * the thumb back to 11 gives (11+80)/2.0 = 45.5.
     */
    private void initSeekBarCWUEko(CO1Settings settings) {
        Log.e("[NAV]", "value: "+settings.ecoHeatingSlider.value);
        int intOffset = settings.ecoHeatingSlider.min  * 2;
        double doubleOffset = intOffset;
        double doubleValue = Double.parseDouble(settings.ecoHeatingSlider.value) * 2;
        int maxValue = settings.ecoHeatingSlider.max - settings.ecoHeatingSlider.min;
        // Formatting a Double with %s gives "45.5" or "45.0", keeping the number before the space
        // that the readers split on.
        Double outputvalue = Double.parseDouble(settings.ecoHeatingSlider.value);

        binding.seekBarMaxCWUEko.setText(String.format("%s °C", outputvalue));
        binding.seekBarCWUEkoSlider.setMax(maxValue*2);
        binding.seekBarCWUEkoSlider.getThumb(0).setValue((int)(doubleValue-doubleOffset));

        binding.seekBarCWUEkoSlider.setStep(1);

        binding.seekBarCWUEkoSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
                Log.e("[NAV]", "seekbar: " + value);

                // slider works in half-degree steps
                Double result = (value+intOffset) / 2.0;

                Log.e("[NAV]", "result: " + result);
                binding.seekBarMaxCWUEko.setText(String.format("%s °C", result));
            }
        });
    }

    /**
     * Same half-degree mapping for hot-water comfort, using comfortSlider. With min 40 and value
     * "50": offset 80, thumb 20.
     */
    private void initSeekBarCWUComfort(CO1Settings settings) {
        Log.e("[NAV]", "comfortSlider.value: "+settings.comfortSlider.value);
        int intOffset = settings.comfortSlider.min  * 2;
        double doubleOffset = intOffset;
        double doubleValue = Double.parseDouble(settings.comfortSlider.value) * 2;
        int maxValue = settings.comfortSlider.max - settings.comfortSlider.min;
        Double outputvalue = Double.parseDouble(settings.comfortSlider.value);

        binding.seekBarMaxCWUComfort.setText(String.format("%s °C", outputvalue));
        binding.seekBarCWUComfortSlider.setMax(maxValue*2);
        binding.seekBarCWUComfortSlider.getThumb(0).setValue((int)(doubleValue-doubleOffset));

        binding.seekBarCWUEkoSlider.setStep(1);

        binding.seekBarCWUComfortSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {

                Double result = (value+intOffset) / 2.0;
                binding.seekBarMaxCWUComfort.setText(String.format("%s °C", result));
            }
        });
    }

    /**
     * The branch follows the intent's view type. Hot-water values are sent as null when their
     * group isn't visible, and heating/cooling sends correction as null when its group is hidden.
     */
    private void save() {
        Bundle bundle = getIntent().getExtras();
        String viewType = bundle.getString(SettingsCO1ViewModel.SETTINGS_VIEW_TYPE);

        boolean isCwu = viewType.equals(SettingsCO1ViewModel.SETTINGS_VIEW_CWU);

        if (isCwu) {
            String ecoCWU = null;
            if (binding.seekBarCWUEkoGroup.getVisibility() == View.VISIBLE) {
                ecoCWU = binding.seekBarMaxCWUEko.getText().toString().split(" ")[0];
            }

            String comfortCWU = null;
            if (binding.seekBarCWUComfortGroup.getVisibility() == View.VISIBLE) {
                comfortCWU = binding.seekBarMaxCWUComfort.getText().toString().split(" ")[0];
            }

            settingsCO1ViewModel.saveCWU(ecoCWU, comfortCWU);

        } else {
            String ecoHeating = binding.seekBarMaxHeatingEco.getText().toString().split(" ")[0];
            String ecoCooling = binding.seekBarMaxEcoCooling.getText().toString().split(" ")[0];
            String comfort = binding.seekBarMaxComfort.getText().toString().split(" ")[0];

            String correction = null;
            if (binding.seekBarCorrectionGroup.getVisibility() == View.VISIBLE){
                correction = binding.seekBarMaxCorrection.getText().toString().split(" ")[0];
            }

            settingsCO1ViewModel.save(ecoCooling, ecoHeating, comfort, correction);

        }
    }

    /**
     * Shown when the view model reports a communication error.
     */
    private void showToastError() {
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Shown when the view model reports a successful exchange.
     */
    private void showToastSuccess() {
        Toast.makeText(this, getString(R.string.dialog_success), Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the first program screen with the first content value of the P100003 entry as "FROM".
     */
    private void timeProgramCO1() {
        Intent intent = new Intent(this, PumpV1ProgramActivity.class);
        // This needs navigation data with at least one entry and one content item, since an empty
        // list throws on get(0).
        intent.putExtra(
            "FROM",
            settingsCO1ViewModel.getRawNavigationData().getData().get(0).getP100003().getContent().get(0).getValue()
        );

        // The whole navigation data object travels under SOLAR in all three program launches.
        intent.putExtra(
            SOLAR,
            settingsCO1ViewModel.getRawNavigationData()
        );

        startActivity(intent);
    }
    /**
     * Same as timeProgramCO1, but "FROM" comes from the P100004 entry, which also needs at least
     * one data entry and one content item.
     */
    private void timeProgramCO2() {
        Intent intent = new Intent(this, PumpV2ProgramActivity.class);
        intent.putExtra(
            "FROM",
            settingsCO1ViewModel.getRawNavigationData().getData().get(0).getP100004().getContent().get(0).getValue()
        );

        intent.putExtra(
            SOLAR,
            settingsCO1ViewModel.getRawNavigationData()
        );

        startActivity(intent);
    }
    /**
     * Sends a fixed "FROM" string instead of indexing into the navigation data list.
     */
    private void timeProgramCWU() {
        Intent intent = new Intent(this, PumpV3ProgramActivity.class);
        intent.putExtra(
            "FROM",
            "CO2"
        );

        intent.putExtra(
            SOLAR,
            settingsCO1ViewModel.getRawNavigationData()
        );

        startActivity(intent);
    }

    /**
     * Only the positive button runs save; cancel closes the dialog without sending anything.
     */
    private void showDialog() {
        new MaterialDialog.Builder(this)
            .title(R.string.dialog_title)
            .content(R.string.dialog_content)
            .positiveText(R.string.dialog_action_confirm)
            .negativeText(R.string.dialog_action_cancel)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // The qualified this reaches the activity from inside the anonymous callback.
                    FullSettingsCO1Activity.this.save();
                }
            })
            .show();
    }
}
