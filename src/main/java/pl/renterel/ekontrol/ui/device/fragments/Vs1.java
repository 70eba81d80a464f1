/*
 * Shows one Solar snapshot as four °C readings, two tappable indicators and up to three blinking
 * images. onCreate reads the Solar from the arguments bundle that newInstance writes, so instances
 * must come from newInstance; onCreateView then reads only the first data entry. Every
 * ObjectAnimator started while building the view goes into animators, and onDestroyView cancels
 * and clears them, so a rebuilt view starts with an empty list. The indicators open
 * SettingsActivity with the limits, value and unit of the P212 or P218 entry.
 */
package pl.renterel.ekontrol.ui.device.fragments;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.ui.settings.SettingsActivity;

public class Vs1 extends Fragment {
    private Solar solar;
    private SeekBar seekBar;
    /**
     * Holds up to three animators per built view, one for each of t1, t2 and t3 that blinks.
     */
    private final List<ObjectAnimator> animators = new ArrayList<>();

    /**
     * The Solar travels through the arguments Bundle as Serializable, so a fragment the framework
     * recreates gets the same data back.
     */
    public static Vs1 newInstance(Solar solar) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SOLAR", solar);
        Vs1 detailsTabFragment = new Vs1();
        detailsTabFragment.setArguments(bundle);
        return detailsTabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.solar = (Solar) getArguments().getSerializable("SOLAR");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.first_fragment, container, false);

        TextView text1 = view.findViewById(R.id.labelTempB);
        // Each label shows the first content value of its entry with " °C" appended, or "0 °C"
        // when that value is empty; e.g. "45" becomes "45 °C".
        text1.setText(validateData(solar.getData().get(0).getP130().getContent().get(0).getValue()));

        TextView text2 = view.findViewById(R.id.labelTempA);
        text2.setText(validateData(solar.getData().get(0).getP134().getContent().get(0).getValue()));

        TextView text3 = view.findViewById(R.id.kociolTempA);
        text3.setText(validateData(solar.getData().get(0).getP212().getContent().get(0).getValue()));

        TextView text4 = view.findViewById(R.id.kociolTempB);
        text4.setText(validateData(solar.getData().get(0).getP218().getContent().get(0).getValue()));

        // The A indicator opens settings for P218 (location 1), and the B indicator opens them for
        // P212 (location 0).
        view.findViewById(R.id.wskaznikprawyA).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(1);
            }
        });

        view.findViewById(R.id.wskaznikprawyB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(0);
            }
        });

        ImageView t1 = view.findViewById(R.id.anim1);
        ImageView t2 = view.findViewById(R.id.anim2);
        ImageView t3 = view.findViewById(R.id.anim3);
        // t3 starts hidden and is shown only when both flags checked below are "1".
        t3.setVisibility(View.GONE);
        // Content index 0 of P154 drives t1 and index 2 drives t2. Any flag other than exactly "1"
        // hides its image. When both flags are "1", all three images blink and three animators are
        // registered.
        if (solar.getData().get(0).getP154().getContent().get(0).getValue().equals("1")) {
            setAnimationBottom(t1);
        } else {
            t1.setVisibility(View.GONE);
        }
        if (solar.getData().get(0).getP154().getContent().get(2).getValue().equals("1")) {
            setAnimationTop(t2);
        } else {
            t2.setVisibility(View.GONE);
        }
        if (solar.getData().get(0).getP154().getContent().get(2).getValue().equals("1") &&
                solar.getData().get(0).getP154().getContent().get(0).getValue().equals("1")) {
            t3.setVisibility(View.VISIBLE);
            setAnimationAll(t3);
        }
        return view;
    }

    private void setAnimationTop(View animedImage) {
        AlphaAnimation mAlphaAnimationinReverse = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimationinReverse.setDuration(1000);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        // The animator fades alpha from 0 to 1 in 1000 ms, then reverses, repeating until
        // onDestroyView cancels it. One full blink takes 2000 ms.
        ObjectAnimator anim = ObjectAnimator.ofFloat(animedImage, View.ALPHA, 0.0f, 1.0f);
        anim.setDuration(1000);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.start();
        animators.add(anim);
    }

    /**
     * Runs the same 2000 ms blink as setAnimationTop. Adding the animator to animators lets
     * onDestroyView stop it, since an INFINITE repeat never ends on its own.
     */
    private void setAnimationBottom(View animedImage) {

        AlphaAnimation mAlphaAnimationinReverse = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimationinReverse.setDuration(1000);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        ObjectAnimator anim = ObjectAnimator.ofFloat(animedImage, View.ALPHA, 0.0f, 1.0f);
        anim.setDuration(1000);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.start();
        animators.add(anim);
    }

    /**
     * Runs the same blink on t3, which happens only when both flags are set.
     */
    private void setAnimationAll(View animedImage) {
        AlphaAnimation mAlphaAnimationinReverse = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimationinReverse.setDuration(1000);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        ObjectAnimator anim = ObjectAnimator.ofFloat(animedImage, View.ALPHA, 0.0f, 1.0f);
        anim.setDuration(1000);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.start();
        animators.add(anim);
    }

    /**
     * Builds the SettingsActivity intent from the first data entry. Location 0 sends the P212 min,
     * max, first content value and unit, with view set to 0. Location 1 sends the same fields from
     * P218 with view set to 1, plus the whole Solar under "solar". Any other location starts the
     * activity with no extras.
     */
    public void navigateToActivity(int location) {
        Intent intent = new Intent(getActivity(), SettingsActivity.class);
        switch (location) {
            case 0:
                intent.putExtra("title", getString(R.string.settings));
                intent.putExtra("sub_title", "Solar");
                intent.putExtra("mini", solar.getData().get(0).getP212().getMin());
                intent.putExtra("max", solar.getData().get(0).getP212().getMax());
                intent.putExtra("value", this.solar.getData().get(0).getP212().getContent().get(0).getValue());
                intent.putExtra("unit", this.solar.getData().get(0).getP212().getUnit());
                intent.putExtra("view", 0);
                break;
            case 1:
                intent.putExtra("title", getString(R.string.settings));
                intent.putExtra("sub_title", "Solar");
                intent.putExtra("mini", solar.getData().get(0).getP218().getMin());
                intent.putExtra("max", solar.getData().get(0).getP218().getMax());
                intent.putExtra("value", this.solar.getData().get(0).getP218().getContent().get(0).getValue());
                intent.putExtra("unit", this.solar.getData().get(0).getP218().getUnit());
                intent.putExtra("view", 1);
                intent.putExtra("solar", solar);
                break;
        }
        startActivity(intent);
    }

    /**
     * An empty string maps to "0 °C"; any other value gets the suffix, e.g. "-3" gives "-3 °C".
     */
    private String validateData(String value) {
        if (value.equals("")) {
            return "0 °C";
        } {
            return value + " °C";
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every animator repeats forever, so each must be cancelled here. Clearing the list keeps
        // it limited to the animators of the next view built.
        for (ObjectAnimator anim : animators) {
            anim.cancel();
        }
        animators.clear();
    }
}
