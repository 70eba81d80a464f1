/*
 * Shows one of two pairs of °C readings from a Solar snapshot plus one blinking image, with the
 * pair chosen by the variant passed to newInstance. newInstance packs the Solar and the variant
 * into the arguments, onCreate unpacks them, and onCreateView reads the first data entry to fill
 * the labels and decide on the animation. The single animator is kept in a field so onDestroyView
 * can cancel it. The one indicator opens SettingsActivity with the P212 limits, value and unit.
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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.ui.settings.SettingsActivity;

public class Vs2 extends Fragment {
    private Solar solar;
    private ObjectAnimator anim;
    private static final String VIEW_TYPE = "type";
    /**
     * Variant 0 reads P130 and P212; any other value, such as 1, reads P134 and P218.
     */
    private int type;

    public static Vs2 newInstance(Solar solar, int variant) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SOLAR", solar);
        bundle.putInt(VIEW_TYPE, variant);
        Vs2 detailsTabFragment = new Vs2();
        detailsTabFragment.setArguments(bundle);
        return detailsTabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.solar = (Solar) getArguments().getSerializable("SOLAR");
        // getInt returns 0 when the key is absent, so a missing variant falls to the P130/P212
        // readings.
        this.type = getArguments().getInt(VIEW_TYPE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vs2, container, false);
        TextView text1 = view.findViewById(R.id.labelTempB);
        TextView text3 = view.findViewById(R.id.kociolTempA);
        String p1;
        String p3;
        switch (type) {
            case 0:
                // Both labels follow the same rule: an empty first content value shows "0 °C", and
                // anything else gets " °C" appended, e.g. "52" becomes "52 °C".
                p1 = solar.getData().get(0).getP130().getContent().get(0).getValue().equals("")
                        ? "0 °C" : solar.getData().get(0).getP130().getContent().get(0).getValue() + " °C";
                p3 = solar.getData().get(0).getP212().getContent().get(0).getValue().equals("")
                        ? "0 °C" : solar.getData().get(0).getP212().getContent().get(0).getValue() + " °C";
                break;
            default:
                p1 = solar.getData().get(0).getP134().getContent().get(0).getValue().equals("")
                        ? "0 °C" : solar.getData().get(0).getP134().getContent().get(0).getValue() + " °C";
                p3 = solar.getData().get(0).getP218().getContent().get(0).getValue().equals("")
                        ? "0 °C" : solar.getData().get(0).getP218().getContent().get(0).getValue() + " °C";
                break;
        }

        text1.setText(p1);
        text3.setText(p3);

        // Only the B indicator has a listener, and it always passes location 0, so the P212 entry
        // is sent whichever variant is displayed.
        view.findViewById(R.id.wskaznikprawyB).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(0);
            }
        });

        ImageView t1 = view.findViewById(R.id.anim1);
        // The image blinks only when content index 0 of P154 is exactly "1". Otherwise it is
        // removed from the layout with GONE and no animator is started.
        if (solar.getData().get(0).getP154().getContent().get(0).getValue().equals("1")) {
            setAnimation(t1);
        } else {
            t1.setVisibility(View.GONE);
        }

        return view;
    }

    private void setAnimation(View animedImage) {
        AlphaAnimation mAlphaAnimationinReverse = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimationinReverse.setDuration(1000);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        // Alpha goes from 0 to 1 in 1000 ms, then back, looping until onDestroyView cancels it,
        // which makes a 2000 ms cycle.
        anim = ObjectAnimator.ofFloat(animedImage, View.ALPHA, 0.0f, 1.0f);
        anim.setDuration(1000);
        anim.setRepeatMode(ObjectAnimator.REVERSE);
        anim.setRepeatCount(ObjectAnimator.INFINITE);
        anim.start();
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
        // anim is set only when the image blinks, hence the null check. Without cancel, the
        // INFINITE repeat would keep running after the view is gone.
        if (anim != null) {
            anim.cancel();
        }
    }

    /**
     * Both locations send the P212 min, max, first content value and unit under the same keys.
     * Location 1 also sets view to 1 and attaches the whole Solar as "solar". Other locations
     * start the activity with no extras.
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
                intent.putExtra("mini", solar.getData().get(0).getP212().getMin());
                intent.putExtra("max", solar.getData().get(0).getP212().getMax());
                intent.putExtra("value", this.solar.getData().get(0).getP212().getContent().get(0).getValue());
                intent.putExtra("unit", this.solar.getData().get(0).getP212().getUnit());
                intent.putExtra("view", 1);
                intent.putExtra("solar", solar);
                break;
        }
        startActivity(intent);
    }
}
