/*
 * Shows the CO1 circuit for one Pump snapshot passed in through the fragment arguments. The
 * current, ECO and COMFORT temperatures come from the repository PumpDriver, into which onCreate
 * saves the snapshot. Fan, heater and valve states are read straight from registers P100010 and
 * P208. A nonzero valve value starts an endless fade on the anim image, which onDestroyView
 * cancels. Tapping kociolTempC stores the snapshot in PumpRepository and opens
 * FullSettingsCO1Activity in its CO1 mode. onCreate must run before onCreateView, because the view
 * code reads the pump field that onCreate sets.
 */
package pl.renterel.ekontrol.ui.pump.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.repository.PumpDriver;
import pl.renterel.ekontrol.repository.PumpRepository;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1Activity;
import pl.renterel.ekontrol.ui.settings.pump.SettingsCO1ViewModel;

import timber.log.Timber;

/**
 * A Pump screen fragment
 */
public class PumpV1 extends Fragment implements UpdateSettings {
    /**
     * Bundle key under which newInstance stores the Pump and onCreate reads it back.
     */
    private static final String PUMP_VIEW = "PUMP_VIEW";

    private Pump pump;
    /**
     * Stays null until setAnimation first runs, which happens only when a view is built with a
     * nonzero valve value.
     */
    private ObjectAnimator alphaAnim;

    private SavedSettings savedSettings;

    /**
     * The framework recreates fragments through this constructor and restores the arguments
     * bundle, so state must go through newInstance rather than constructor parameters.
     */
    public PumpV1() {
        // Required empty public constructor
    }

    /**
     * Puts the pump into the arguments bundle, which requires Pump to be Serializable. A fragment
     * made with the bare constructor has no arguments, so getArguments() in onCreate would return
     * null and the next call would throw.
     */
    public static PumpV1 newInstance(Pump pump) {
        Bundle args = new Bundle();
        args.putSerializable(PUMP_VIEW, pump);

        PumpV1 fragment = new PumpV1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved into pumpDriver before onCreateView makes any temperature lookup.
        pump = (Pump) getArguments().getSerializable(PUMP_VIEW);
        pumpDriver.savePump(this.pump);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Timber.e("PUMP view 1");

        String tempCO1Actual;
        
        String tempCO1Eco;
        String tempCO1Comfort;
        String wentylatorON;
        String grzalkaON;
        String valvePosition;

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pump_v1, container, false);
        ImageView anim = view.findViewById(R.id.anim);

        // The CO1 temperature texts come from pumpDriver as ready strings and are set on the
        // labels unchanged.
        tempCO1Actual = pumpDriver.currentTemperatureForDevice("CO1");
        tempCO1Eco = pumpDriver.settedTemperatureForDeviceMode("ECO", "CO1");
        tempCO1Comfort = pumpDriver.settedTemperatureForDeviceMode("COMFORT", "CO1");

        // The fan state is the first content value of P100010. Only the value 0 swaps in the off
        // icon; any other value keeps the layout's default image.
        wentylatorON = pump.getData().get(0)
                .getP100010()
                .getContent().get(0)
                .getValue();

        // The heater and valve states come from entries 12 and 5 of P208's content, so that list
        // must hold at least 13 entries or get throws IndexOutOfBoundsException.
        grzalkaON = pump.getData().get(0)
                .getP208()
                .getContent().get(12)
                .getValue();

        valvePosition = pump.getData().get(0)
                .getP208()
                .getContent().get(5)
                .getValue();

        TextView tempCO1ActualTxt = view.findViewById(R.id.labelTempA);
        TextView tempCO1EcoTxt = view.findViewById(R.id.kociolTempB);
        TextView tempCO1ComfortTxt = view.findViewById(R.id.kociolTempA);

        tempCO1ActualTxt.setText(tempCO1Actual);
        tempCO1EcoTxt.setText(tempCO1Eco);
        tempCO1ComfortTxt.setText(tempCO1Comfort);

        ImageView indicatorB = view.findViewById(R.id.indicatorB);
        if (wentylatorON.equals("0")) {
            indicatorB.setImageDrawable(getResources().getDrawable(R.drawable.wentylator_off));
        }

        ImageView indicatorA = view.findViewById(R.id.indicatorA);
        if (grzalkaON.equals("0")) {
            indicatorA.setImageDrawable(getResources().getDrawable(R.drawable.grzalka_off));
        }

        // A valve value of 0 removes the animation image from the layout (GONE); any other value
        // starts the pulse.
        if (valvePosition.equals("0")) {
            anim.setVisibility(View.GONE);
        } else {
            setAnimation(anim);
        }

        // Only kociolTempC gets a click handler, and it opens the full CO1 settings screen.
        view.findViewById(R.id.kociolTempC).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToSettingsCO1();
            }
        });

        return view;
    }

    /**
     * Builds a repeating alpha animator on the given view and keeps it in alphaAnim, so the
     * fragment still holds a handle to stop it after the view is built.
     */
    private void setAnimation(View anim) {

        AlphaAnimation inAnimation = new AlphaAnimation(0f, 1f);
        inAnimation.setDuration(1000);

        AlphaAnimation outAnimation = new AlphaAnimation(1.0f, 0.0f);
        outAnimation.setStartOffset(1000);
        outAnimation.setDuration(1000);

        // Only this animator acts on the view. Alpha goes from 0 to 1 in 1000 ms and reverses
        // until onDestroyView cancels it, so one full pulse takes 2 s.
        alphaAnim = ObjectAnimator.ofFloat(anim, View.ALPHA, 0f, 1f);
        alphaAnim.setDuration(1000);
        alphaAnim.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnim.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnim.start();
    }

    /**
     * The intent carries only the CO1 view type, so the snapshot is put into
     * PumpRepository.INSTANCE before the activity starts.
     */
    public void navigateToSettingsCO1() {
        Log.e("[NAV]", "navigate to pump = " + this.pump);
        PumpRepository.INSTANCE.savePump(this.pump);

        Intent mainIntent = new Intent(getActivity(), FullSettingsCO1Activity.class);
        mainIntent.putExtra(SettingsCO1ViewModel.SETTINGS_VIEW_TYPE, SettingsCO1ViewModel.SETTINGS_VIEW_CO1);
        startActivity(mainIntent);
    }

    /**
     * Stores the pump in PumpRepository, then opens FullSettingsCO1Activity with extras chosen by
     * code. Code 1 passes the title, the P100003 name as subtitle and the pump. Codes 5 and 6 also
     * pass min, max, current value and unit of P1178 or P1176, with view 1 and viewPump set to the
     * same code. Any other code starts the activity with no extras.
     */
    public void navigateToActivity(int view) {
        PumpRepository.INSTANCE.savePump(this.pump);


        Intent mainIntent = new Intent(getActivity(), FullSettingsCO1Activity.class);
        Log.e("[NAV]", "navigate to activity type = " + view);
        switch (view) {
            // Solar
            case 1:
                mainIntent.putExtra("title", getString(R.string.settings));
                mainIntent.putExtra("sub_title", pump.getData().get(0)
                        .getP100003()
                        .getContent().get(0)
                        .getName());
                mainIntent.putExtra("solar", this.pump);
                break;

            // Temp CO1 Eco
            case 5:
                mainIntent.putExtra("title", getString(R.string.settings));
                mainIntent.putExtra("sub_title", pump.getData().get(0)
                        .getP100003()
                        .getContent().get(0)
                        .getName());
                mainIntent.putExtra("mini", pump.getData().get(0)
                        .getP1178()
                        .getMin());
                mainIntent.putExtra("max", pump.getData().get(0)
                        .getP1178()
                        .getMax());
                mainIntent.putExtra("value", pump.getData().get(0)
                        .getP1178()
                        .getContent().get(0)
                        .getValue());
                mainIntent.putExtra("unit", pump.getData().get(0)
                        .getP1178()
                        .getUnit());
                mainIntent.putExtra("view", 1);
                mainIntent.putExtra("viewPump", 5);
                mainIntent.putExtra("solar", this.pump);
                break;

            // Temp CO1 Comfort
            case 6:
                mainIntent.putExtra("title", getString(R.string.settings));
                mainIntent.putExtra("sub_title", pump.getData().get(0)
                        .getP100003()
                        .getContent().get(0)
                        .getName());
                mainIntent.putExtra("mini", pump.getData().get(0)
                        .getP1176()
                        .getMin());
                mainIntent.putExtra("max", pump.getData().get(0)
                        .getP1176()
                        .getMax());
                mainIntent.putExtra("value", pump.getData().get(0)
                        .getP1176()
                        .getContent().get(0)
                        .getValue());
                mainIntent.putExtra("unit", pump.getData().get(0)
                        .getP1176()
                        .getUnit());
                mainIntent.putExtra("view", 1);
                mainIntent.putExtra("viewPump", 6);
                mainIntent.putExtra("solar", this.pump);
                break;

            default:
        }

        startActivity(mainIntent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // alphaAnim is null when no view has had a nonzero valve value. Cancelling stops the
        // infinite repeat from animating a view that has been torn down.
        if (alphaAnim != null) {
            alphaAnim.cancel();
        }
    }

    /**
     * Keeps the latest settings reference, replacing any earlier one.
     */
    @Override
    public void update(SavedSettings settings) {
        this.savedSettings = settings;
    }
    /**
     * Field initialisers run during construction, so this instance exists before onCreate even
     * though it is declared last.
     */
    private final PumpDriver pumpDriver = new PumpDriver();
}
