/*
 * Shows a heat pump's status screen for a Pump passed in through the fragment arguments, reading
 * every value from the pump's first data record. newInstance stores the pump, onCreate reads it
 * back, and onCreateView then builds the view from it. When the P1330 value is "0" the screen is
 * greyed out with dashes and takes no taps. Otherwise it shows three value-plus-unit readings,
 * switches the fan and heater icons off according to P100009 and P208, and pulses the fan
 * animation. Tapping kociolTempC saves the pump to PumpRepository and opens the CWU settings
 * screen.
 */
package pl.renterel.ekontrol.ui.pump.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pump.Content;
import pl.renterel.ekontrol.data.pump.Datum;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.repository.PumpRepository;
import pl.renterel.ekontrol.ui.pump.SavedSettingsPump;
import pl.renterel.ekontrol.ui.settings.SettingsPump;
import pl.renterel.ekontrol.ui.settings.pump.FullSettingsCO1Activity;
import pl.renterel.ekontrol.ui.settings.pump.SettingsCO1ViewModel;

public class PumpV3 extends Fragment implements UpdateSettings {

    /**
     * Bundle key that newInstance writes the pump under and onCreate reads it from.
     */
    private static final String PUMP_VIEW = "PUMP_VIEW";

    /**
     * Set in onCreate; later methods read getData().get(0) from it without null or size checks, so
     * an empty data list throws.
     */
    private Pump pump;
    /**
     * Stays null unless setAnimation runs, which happens only when the pump is on and P100009 is
     * not "0".
     */
    private ObjectAnimator alphaAnimator;
    /**
     * Null until a caller pushes settings through update.
     */
    private SavedSettings savedSettings;

    /**
     * Putting the pump in the arguments bundle lets the fragment recover it when the system
     * recreates the fragment.
     */
    public static PumpV3 newInstance(Pump pump) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(PUMP_VIEW, pump);
        PumpV3 pumpFragment = new PumpV3();
        pumpFragment.setArguments(bundle);
        return pumpFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() returns null if the fragment was not built through newInstance, and this
        // line then throws.
        pump = (Pump) getArguments().getSerializable(PUMP_VIEW);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 makes the filter greyscale; it is used only to grey out the animation
        // image when the pump is off.
        matrix.setSaturation(0);

        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        // Inflate the layout for this fragment
        View view =  inflater.inflate(R.layout.fragment_pump_v3, container, false);
        ImageView anim = view.findViewById(R.id.anim);
        // The pump counts as off only when the first content value of P1330 is exactly "0"; any
        // other string, including "", counts as on.
        Boolean pumpOff = pump.getData().get(0).getP1330().getContent().get(0).getValue().equals("0");

        // The listener is attached only when the pump is on, so kociolTempC ignores taps while it
        // is off.
        if(!pumpOff) {
            view.findViewById(R.id.kociolTempC).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigateToCWUSettings();
                }
            });
        }

        // Returning early here skips the readings, the icon checks and the animation below.
        if(pumpOff) {
            ((TextView) view.findViewById(R.id.labelTempB)).setText("---");
            ((TextView) view.findViewById(R.id.labelTempB)).setTextColor(getResources().getColor(R.color.grey));
            ((TextView) view.findViewById(R.id.kociolTempB)).setText("---");
            ((TextView) view.findViewById(R.id.kociolTempB)).setTextColor(getResources().getColor(R.color.grey));
            ((TextView) view.findViewById(R.id.kociolTempA)).setText("---");
            ((TextView) view.findViewById(R.id.kociolTempA)).setTextColor(getResources().getColor(R.color.grey));
            // The animation image stays visible but greyed and still, because setAnimation is
            // never reached on this path.
            anim.setColorFilter(filter);
            ((ImageView) view.findViewById(R.id.labelTempA)).setImageDrawable(getResources().getDrawable(R.drawable.wentylator_off));
            ((ImageView) view.findViewById(R.id.labelTempC)).setImageDrawable(getResources().getDrawable(R.drawable.grzalka_off));
            // GONE also frees indicatorB's layout space, unlike INVISIBLE.
            view.findViewById(R.id.indicatorB).setVisibility(View.GONE);

            return view;
        }

        ((TextView) view.findViewById(R.id.labelTempB)).setText(
                String.format("%s %s",
                        pump.getData().get(0).getP130().getContent().get(0).getValue(),pump.getData().get(0).getP130().getUnit()));

        ((TextView) view.findViewById(R.id.kociolTempB)).setText(String.format("%s %s",pump.getData().get(0).getP1072().getContent().get(0).getValue(),pump.getData().get(0).getP1072().getUnit()));
        ((TextView) view.findViewById(R.id.kociolTempA)).setText(String.format("%s %s",pump.getData().get(0).getP1070().getContent().get(0).getValue(),pump.getData().get(0).getP1070().getUnit()));

        // The fan icon switches to its off image when the first P100009 value is "0". The image is
        // left as laid out otherwise.
        if(pump.getData().get(0).getP100009().getContent().get(0).getValue().equals("0")) {
            ((ImageView) view.findViewById(R.id.labelTempA)).setImageDrawable(getResources().getDrawable(R.drawable.wentylator_off));
        }
        // The heater state is read from the twelfth entry (index 11) of P208's content, so a list
        // with fewer than 12 entries throws here.
        if(pump.getData().get(0).getP208().getContent().get(11).getValue().equals("0")) {
            ((ImageView) view.findViewById(R.id.labelTempC)).setImageDrawable(getResources().getDrawable(R.drawable.grzalka_off));
        }

        // This is the same P100009 test as the fan icon. When the fan is off, the animation is
        // hidden and alphaAnimator stays null.
        if(pump.getData().get(0).getP100009().getContent().get(0).getValue().equals("0")) {
            anim.setVisibility(View.GONE);
        }else{
            setAnimation(anim);
        }

        return view;
    }

    /**
     * Pulses the view's alpha from 0 to 1 over 1000 ms and back again, repeating until
     * onDestroyView cancels it. A full cycle takes 2 seconds.
     */
    private void setAnimation(View view) {
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(1000);
        animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setStartOffset(1000);
        animation.setDuration(1000);

        // The animator is kept in a field so onDestroyView can stop it.
        alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0, 1);
        alphaAnimator.setDuration(1000);
        alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.start();
    }

        /**
         * Starts SettingsPump with extras that depend on type. Type 1 sends only a title and the
         * sub-title "CO2". PUMP_1072 and PUMP_1070 also send that parameter's min, max, first
         * value and unit, view 1, the chosen type and the whole pump. Any other type starts the
         * activity with no extras.
         */
        public void navigateToActivity(int type) {
        Intent intent = new Intent(getActivity(), SettingsPump.class);
        switch (type) {
            case 1:
                Log.e("SETTINGS","ADVANCED_SETTINGS");
                intent.putExtra("title", getString(R.string.settings));
                intent.putExtra("sub_title", "CO2");
                break;
            case SettingsPump.PUMP_1072:
                Log.e("SETTINGS","PUMP_1072");
                intent.putExtra("title", getString(R.string.settings));
                // Both parameter cases take their sub-title from the name of P100005's first
                // content entry, not from the edited parameter.
                intent.putExtra("sub_title", pump.getData().get(0).getP100005().getContent().get(0).getName());
                intent.putExtra("mini", pump.getData().get(0).getP1072().getMin());
                intent.putExtra("max", pump.getData().get(0).getP1072().getMax());
                intent.putExtra("value", pump.getData().get(0).getP1072().getContent().get(0).getValue());
                intent.putExtra("unit", pump.getData().get(0).getP1072().getUnit());
                intent.putExtra("view", 1);
                intent.putExtra("viewPump", SettingsPump.PUMP_1072);
                // The whole pump goes under the "solar" key, so the settings screen receives the
                // complete record along with the single value.
                intent.putExtra("solar", pump);
                break;
            case SettingsPump.PUMP_1070:
                Log.e("SETTINGS","PUMP_1070");
                intent.putExtra("title", getString(R.string.settings));
                intent.putExtra("sub_title", pump.getData().get(0).getP100005().getContent().get(0).getName());
                intent.putExtra("mini", pump.getData().get(0).getP1070().getMin());
                intent.putExtra("max", pump.getData().get(0).getP1070().getMax());
                intent.putExtra("value", pump.getData().get(0).getP1070().getContent().get(0).getValue());
                intent.putExtra("unit", pump.getData().get(0).getP1070().getUnit());
                intent.putExtra("view", 1);
                intent.putExtra("viewPump", SettingsPump.PUMP_1070);
                intent.putExtra("solar", pump);
                break;
        }
        startActivity(intent);
    }

    /**
     * The pump is handed over through the PumpRepository singleton rather than the intent; the
     * intent carries only the CWU view type.
     */
    private void navigateToCWUSettings() {
        PumpRepository.INSTANCE.savePump(pump);
        Intent intent = new Intent(getActivity(), FullSettingsCO1Activity.class);
        intent.putExtra(SettingsCO1ViewModel.SETTINGS_VIEW_TYPE, SettingsCO1ViewModel.SETTINGS_VIEW_CWU);
        startActivity(intent);
    }

    private void navigateToSettings() {
        Intent intent = new Intent(getActivity(), SavedSettingsPump.class);
        ArrayList arrayList = new ArrayList(0);
        if(savedSettings == null) return;
        arrayList.addAll(savedSettings.getData().getSavedSettings());
        intent.putParcelableArrayListExtra("ARRAY_SETTINGS", arrayList);
        startActivity(intent);
    }

    private String validateData(String data) {
        if (data.equals(""))
            return "0 °C";

        return data + " °C";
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
        // The animator repeats without end, so it is cancelled along with the view. The null check
        // covers the pump-off and fan-off paths, where no animator was made.
        super.onDestroyView();
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
    }


    @Override
    public void update(SavedSettings settings) {
        // Only stores the reference; the displayed view is not redrawn.
        savedSettings = settings;
    }
}
