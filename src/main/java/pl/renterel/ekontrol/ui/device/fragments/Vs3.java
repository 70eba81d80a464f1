/*
 * Shows two °C readings from the P134 and P218 entries of a Solar snapshot and blinks one image
 * when a flag is set. The Solar passes through the arguments bundle from newInstance to onCreate,
 * and onCreateView reads only the first data entry. The animator is kept in a field so
 * onDestroyView can cancel it. The A indicator opens SettingsActivity with the P212 limits, value
 * and unit.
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

public class Vs3 extends Fragment {

    private Solar solar;
    private ObjectAnimator anim;

    /**
     * The Solar is stored as Serializable in the arguments Bundle, which the framework keeps when
     * it recreates the fragment.
     */
    public static Vs3 newInstance(Solar solar) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SOLAR", solar);
        Vs3 detailsTabFragment = new Vs3();
        detailsTabFragment.setArguments(bundle);
        return detailsTabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only when the arguments were set, as newInstance does. A
        // fragment constructed directly fails here with NullPointerException.
        this.solar = (Solar) getArguments().getSerializable("SOLAR");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmnet_vs3, container, false);

        TextView text1 = view.findViewById(R.id.labelTempA);
        TextView text3 = view.findViewById(R.id.kociolTempB);
        // An empty first content value shows "0 °C"; otherwise " °C" is appended, e.g. "38" gives
        // "38 °C".
        String p1 = solar.getData().get(0).getP134().getContent().get(0).getValue().equals("") ? "0 °C" : solar.getData().get(0).getP134().getContent().get(0).getValue() + " °C";
        String p3 = solar.getData().get(0).getP218().getContent().get(0).getValue().equals("") ? "0 °C" : solar.getData().get(0).getP218().getContent().get(0).getValue() + " °C";
        text1.setText(p1);
        text3.setText(p3);

        // Location 0 is passed, so the P212 entry is sent even though this page's labels read P134
        // and P218.
        view.findViewById(R.id.wskaznikprawyA).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(0);
            }
        });

        ImageView anima = view.findViewById(R.id.animation);
        // Unlike Vs1 and Vs2, this reads content index 1 of P154. Only the exact string "1" starts
        // the blink; anything else hides the image with GONE.
        if (solar.getData().get(0).getP154().getContent().get(1).getValue().equals("1")) {
            setAnimation(anima);
        } else {
            anima.setVisibility(View.GONE);
        }

        return view;
    }

    private void setAnimation(View animedImage) {
        AlphaAnimation mAlphaAnimationinReverse = new AlphaAnimation(0.0f, 1.0f);
        mAlphaAnimationinReverse.setDuration(1000);

        Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        // Alpha goes from 0 to 1 in 1000 ms and reverses, repeating until onDestroyView cancels
        // it, so each blink lasts 2000 ms.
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
        // anim is set only if the blink was started, hence the null check. Cancelling ends the
        // INFINITE repeat along with the view.
        if (anim != null) {
            anim.cancel();
        }
    }

    /**
     * Both branches send the P212 min, max, first content value and unit. Location 1 adds view 1
     * and the whole Solar under "solar". Any other value starts the activity without extras.
     */
    public void navigateToActivity(int location){
        Intent intent = new Intent(getActivity(),SettingsActivity.class);
        switch (location){
            case 0:
                intent.putExtra("title",getString(R.string.settings) );
                intent.putExtra("sub_title", "Solar");
                intent.putExtra("mini", solar.getData().get(0).getP212().getMin());
                intent.putExtra("max", solar.getData().get(0).getP212().getMax());
                intent.putExtra("value",this.solar.getData().get(0).getP212().getContent().get(0).getValue());
                intent.putExtra("unit",this.solar.getData().get(0).getP212().getUnit());
                intent.putExtra("view",0);
                break;
            case 1:
                intent.putExtra("title",getString(R.string.settings) );
                intent.putExtra("sub_title", "Solar");
                intent.putExtra("mini", solar.getData().get(0).getP212().getMin());
                intent.putExtra("max", solar.getData().get(0).getP212().getMax());
                intent.putExtra("value",this.solar.getData().get(0).getP212().getContent().get(0).getValue());
                intent.putExtra("unit",this.solar.getData().get(0).getP212().getUnit());
                intent.putExtra("view",1);
                intent.putExtra("solar", solar );
                break;
        }
        startActivity(intent);
    }

}
