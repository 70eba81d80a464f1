/*
 * Shows the CO2 circuit for one Pump snapshot from the fragment arguments, with two states chosen
 * by register P1326. When its value is 0 the view is drawn as off: grey --- texts, a desaturated
 * animation image, off icons for fan and heater, and no click handler. Otherwise it asks the
 * repository PumpDriver for the current, ECO and COMFORT temperatures and reads fan, heater and
 * valve states from P100010 and P208. Settings screens open through navigateToCO2Settings, which
 * hands the snapshot over through PumpRepository, or through navigateToActivity and
 * navigateToSettings, which pass data as intent extras.
 */
package pl.renterel.ekontrol.ui.pump.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.repository.PumpDriver;
import pl.renterel.ekontrol.repository.PumpRepository;
import pl.renterel.ekontrol.ui.pump.SavedSettingsPump;
import pl.renterel.ekontrol.ui.settings.SettingsPump;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1Activity;
import pl.renterel.ekontrol.ui.settings.pump.SettingsCO1ViewModel;

public class PumpV2 extends Fragment implements UpdateSettings {

    /**
     * Bundle key shared by newInstance and onCreate.
     */
    private static final String PUMP_VIEW = "PUMP_VIEW";
    private Pump pump;
    /**
     * Latest settings delivered through update; navigateToSettings starts nothing while this is
     * null.
     */
    private SavedSettings savedSettings;

    public PumpV2() {
    }

    /**
     * The pump travels in the arguments bundle, so it survives the framework recreating the
     * fragment through the empty constructor.
     */
    public static PumpV2 newInstance(Pump pump) {
        Bundle args = new Bundle();
        args.putSerializable(PUMP_VIEW, pump);

        PumpV2 fragment = new PumpV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pump = (Pump) getArguments().getSerializable(PUMP_VIEW);
        // Saved into pumpDriver before onCreateView requests any temperature.
        pumpDriver.savePump(this.pump);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String tempCO2Actual;
        String tempCO2Eco;
        String tempCO2Comfort;
        String wentylatorON;
        String grzalkaON;
        String valvePosition;

        // Saturation 0 makes this a greyscale filter, which is applied only in the off state.
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);

        // Only the exact value 0 in P1326 means off. It is computed before inflating because it
        // decides both the click handler and the early return.
        Boolean pumpOff = pump.getData().get(0)
                .getP1326()
                .getContent().get(0)
                .getValue()
                .equals("0");

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pump_v2, container, false);


        ImageView anim = view.findViewById(R.id.anim);

        // The tile opens settings only while the circuit is on; in the off state taps do nothing.
        if (!pumpOff) {
            view.findViewById(R.id.kociolTempC).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToCO2Settings();
                }
            });
        }

        // The off branch returns before any temperature lookup, P100010 or P208 read, or
        // animation, so those registers are not read in that state.
        if (pumpOff) {
            TextView tempCO2ActualTxt = view.findViewById(R.id.labelTempA);
            TextView tempCO2EcoTxt = view.findViewById(R.id.kociolTempB);
            TextView tempCO2ComfortTxt = view.findViewById(R.id.kociolTempA);

            tempCO2ActualTxt.setText("---");
            tempCO2ActualTxt.setTextColor(getResources().getColor(R.color.grey));
            tempCO2EcoTxt.setText("---");
            tempCO2EcoTxt.setTextColor(getResources().getColor(R.color.grey));
            tempCO2ComfortTxt.setText("---");
            tempCO2ComfortTxt.setTextColor(getResources().getColor(R.color.grey));

            // In the off state the greyed image stays visible but never animates.
            anim.setColorFilter(filter);

            ImageView indicatorB = view.findViewById(R.id.indicatorB);
            indicatorB.setImageDrawable(getResources().getDrawable(R.drawable.wentylator_off));

            ImageView indicatorA = view.findViewById(R.id.indicatorA);
            indicatorA.setImageDrawable(getResources().getDrawable(R.drawable.grzalka_off));

            return view;
        }

        // The on path works like the CO1 screen, but asks for CO2 values.
        tempCO2Actual = pumpDriver.currentTemperatureForDevice("CO2");
        tempCO2Eco = pumpDriver.settedTemperatureForDeviceMode("ECO", "CO2");
        tempCO2Comfort = pumpDriver.settedTemperatureForDeviceMode("COMFORT", "CO2");

        wentylatorON = pump.getData().get(0)
                .getP100010()
                .getContent().get(0)
                .getValue();
        // The heater comes from P208 entry 12 and the valve from entry 8, so P208's content must
        // hold at least 13 entries.
        grzalkaON = pump.getData().get(0)
                .getP208()
                .getContent().get(12)
                .getValue();
        valvePosition = pump.getData().get(0)
                .getP208()
                .getContent().get(8)
                .getValue();

        TextView tempCO2ActualTxt = view.findViewById(R.id.labelTempA);
        TextView tempCO2EcoTxt = view.findViewById(R.id.kociolTempB);
        TextView tempCO2ComfortTxt = view.findViewById(R.id.kociolTempA);

        tempCO2ActualTxt.setText(tempCO2Actual);
        tempCO2EcoTxt.setText(tempCO2Eco);
        tempCO2ComfortTxt.setText(tempCO2Comfort);

        ImageView indicatorB = view.findViewById(R.id.indicatorB);
        if (wentylatorON.equals("0")) {
            indicatorB.setImageDrawable(getResources().getDrawable(R.drawable.wentylator_off));
        }

        ImageView indicatorA = view.findViewById(R.id.indicatorA);
        if (grzalkaON.equals("0")) {
            indicatorA.setImageDrawable(getResources().getDrawable(R.drawable.grzalka_off));
        }

        // A valve value of 0 hides the image (GONE); any other value starts the pulse.
        if (valvePosition.equals("0")) {
            anim.setVisibility(View.GONE);
        } else {
            setAnimation(anim);
        }

        return view;
    }

    /**
     * Starts an endless fade of alpha from 0 to 1 and back, 1000 ms each way. The animator lives
     * only in a local variable, so this fragment keeps no reference to it.
     */
    private void setAnimation(View anim) {

        AlphaAnimation inAnimation = new AlphaAnimation(0f, 1f);
        inAnimation.setDuration(1000);

        AlphaAnimation outAnimation = new AlphaAnimation(1.0f, 0.0f);
        outAnimation.setStartOffset(1000);
        outAnimation.setDuration(1000);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(anim, View.ALPHA, 0f, 1f);
        alphaAnim.setDuration(1000);
        alphaAnim.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.start();

    }


    /**
     * Builds a SettingsPump intent by code. Code 1 passes only the title and the P100004 name as
     * subtitle. PUMP_1276 and PUMP_1274 add min, max, value and unit of that register, view 1, the
     * code as viewPump, and the pump. Any other code starts the screen without extras. Unlike
     * navigateToCO2Settings, nothing is stored in PumpRepository here.
     */
    public void navigateToActivity(int view) {
        Intent mainIntent = new Intent(getActivity(), SettingsPump.class);

        switch (view) {
            case 1:
                mainIntent.putExtra("title", getString(R.string.settings));
                mainIntent.putExtra("sub_title", pump.getData().get(0)
                        .getP100004()
                        .getContent().get(0)
                        .getName());
                break;
            // Temp CO2 Eco
            case SettingsPump.PUMP_1276:
                mainIntent.putExtra("title", getString(R.string.settings));
                mainIntent.putExtra("sub_title", pump.getData().get(0)
                        .getP100004()
                        .getContent().get(0)
                        .getName());
                mainIntent.putExtra("mini", pump.getData().get(0)
                        .getP1276()
                        .getMin());
                mainIntent.putExtra("max", pump.getData().get(0)
                        .getP1276()
                        .getMax());
                mainIntent.putExtra("value", pump.getData().get(0)
                        .getP1276()
                        .getContent().get(0)
                        .getValue());
                mainIntent.putExtra("unit", pump.getData().get(0)
                        .getP1276()
                        .getUnit());
                mainIntent.putExtra("view", 1);
                mainIntent.putExtra("viewPump", SettingsPump.PUMP_1276);
                mainIntent.putExtra("solar", this.pump);
                break;
            // Temp CO2 Comfort
            case SettingsPump.PUMP_1274:
                mainIntent.putExtra("title", getString(R.string.settings));
                mainIntent.putExtra("sub_title", pump.getData().get(0)
                        .getP100004()
                        .getContent().get(0)
                        .getName());
                mainIntent.putExtra("mini", pump.getData().get(0)
                        .getP1274()
                        .getMin());
                mainIntent.putExtra("max", pump.getData().get(0)
                        .getP1274()
                        .getMax());
                mainIntent.putExtra("value", pump.getData().get(0)
                        .getP1274()
                        .getContent().get(0)
                        .getValue());
                mainIntent.putExtra("unit", pump.getData().get(0)
                        .getP1274()
                        .getUnit());
                mainIntent.putExtra("view", 1);
                mainIntent.putExtra("viewPump", SettingsPump.PUMP_1274);
                mainIntent.putExtra("solar", this.pump);
                break;
            default:
        }

        startActivity(mainIntent);
    }

    /**
     * Opens the same settings activity as the CO1 screen, using the view-type extra to select CO2.
     * The snapshot is handed over through PumpRepository.INSTANCE beforehand.
     */
    private void navigateToCO2Settings() {
        PumpRepository.INSTANCE.savePump(this.pump);

        Intent mainIntent = new Intent(getActivity(), FullSettingsCO1Activity.class);
        mainIntent.putExtra(SettingsCO1ViewModel.SETTINGS_VIEW_TYPE, SettingsCO1ViewModel.SETTINGS_VIEW_CO2);
        startActivity(mainIntent);
    }

    /**
     * Returns without starting anything until update has supplied settings. The saved list is
     * copied into an ArrayList because putParcelableArrayListExtra accepts only that type, and its
     * elements must be Parcelable.
     */
    private void navigateToSettings() {
        Intent mainIntent = new Intent(getActivity(), SavedSettingsPump.class);
        ArrayList savedSettingsPumps = new ArrayList<>(0);
        if (savedSettings == null) {
            return;
        }
        savedSettingsPumps.addAll(this.savedSettings.getData().getSavedSettings());
        mainIntent.putParcelableArrayListExtra("ARRAY_SETTINGS", savedSettingsPumps);
        startActivity(mainIntent);
    }

    /**
     * Appends a space and a degree-Celsius sign, and replaces the empty string with 0. Example:
     * 21.5 gives 21.5 °C. A null argument throws.
     */
    private String validateData(String data) {
        if (data.equals("")) {
            return "0 \u00B0C";
        } else {
            return data + " \u00B0C";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Replaces the stored settings; navigateToSettings reads whatever was delivered last.
     */
    @Override
    public void update(SavedSettings settings) {
        this.savedSettings = settings;
    }

    /**
     * Initialised during construction despite being declared last, so it is ready when onCreate
     * calls savePump.
     */
    private final PumpDriver pumpDriver = new PumpDriver();
}
