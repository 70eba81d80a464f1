/*
 * Shows three temperature readings from the first data entry of a Solar object and, when its P154
 * value is "1", a blinking indicator image. The Solar arrives through the fragment arguments in
 * newInstance, is read back in onCreate, and onCreateView uses it to fill the labels. A tap
 * anywhere on the root opens SettingsActivity with the P212 limits, value and unit. The blinking
 * animator is kept in a field so onDestroyView can cancel it.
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

public class Vs4 extends Fragment {

    /**
     * Read from the arguments in onCreate. Every later method reads only element 0 of its data
     * list and element 0 of each parameter's content list.
     */
    private Solar solar;
    /**
     * Set only when setAnimation runs, so it stays null when the indicator image is hidden;
     * onDestroyView checks for that.
     */
    private ObjectAnimator mFadeInOutAlphaObjectAnimatior;

    /**
     * Stores the Solar as a Serializable under "SOLAR" so it survives fragment recreation.
     * Creating the fragment any other way leaves getArguments null, and onCreate then fails.
     */
    public static Vs4 newInstance(Solar solar) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("SOLAR", solar);
        Vs4 fragment = new Vs4();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        solar = (Solar) getArguments().getSerializable("SOLAR");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vs4, container, false);

        // An empty value is shown as "0 °C"; otherwise the unit is appended, so "45" becomes "45
        // °C". P130 feeds labelTempB, P134 feeds labelTempA and P212 feeds kociolTempA.
        String tempB = solar.getData().get(0).getP130().getContent().get(0).getValue().equals("") ? "0 °C" : solar.getData().get(0).getP130().getContent().get(0).getValue() + " °C";
        String tempA = solar.getData().get(0).getP134().getContent().get(0).getValue().equals("") ? "0 °C" : solar.getData().get(0).getP134().getContent().get(0).getValue() + " °C";
        String kociolTemp = solar.getData().get(0).getP212().getContent().get(0).getValue().equals("") ? "0 °C" : solar.getData().get(0).getP212().getContent().get(0).getValue() + " °C";

        TextView labelTempB = root.findViewById(R.id.labelTempB);
        labelTempB.setText(tempB);

        TextView labelTempA = root.findViewById(R.id.labelTempA);
        labelTempA.setText(tempA);

        TextView labelKociolTempA = root.findViewById(R.id.kociolTempA);
        labelKociolTempA.setText(kociolTemp);

        // The listener sits on the root view, so a tap anywhere that no child consumes opens the
        // settings screen.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateToActivity(0);
            }
        });

        ImageView animImage = root.findViewById(R.id.anim1);
        // Only the exact string "1" starts the blinking. Any other value, including an empty one,
        // hides the image with GONE, so it takes no layout space either.
        if(solar.getData().get(0).getP154().getContent().get(0).getValue().equals("1")){
            setAnimation(animImage);
        }else{
            animImage.setVisibility(View.GONE);
        }


        return root;
    }

    private void setAnimation(View v) {
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(1000);
        anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setStartOffset(1000);
        anim.setDuration(1000);
        // Only this animator has any visible effect. Alpha goes from 0 to 1 over 1000 ms and then
        // reverses, so one full fade in and out takes 2000 ms and repeats until onDestroyView.
        mFadeInOutAlphaObjectAnimatior = ObjectAnimator.ofFloat(v,
                View.ALPHA, 0.0f, 1.0f);
        mFadeInOutAlphaObjectAnimatior.setDuration(1000);
        mFadeInOutAlphaObjectAnimatior.setRepeatMode(ObjectAnimator.REVERSE);
        mFadeInOutAlphaObjectAnimatior.setRepeatCount(ObjectAnimator.INFINITE);
        mFadeInOutAlphaObjectAnimatior.start();
    }


    /**
     * Both cases pass P212's min, max, current value and unit plus the view code; case 1 also
     * passes the whole Solar under "solar". Any other clickId starts SettingsActivity with no
     * extras.
     */
    public void navigateToActivity(int clickId){

        Intent i = new Intent(getActivity(), SettingsActivity.class);
        switch (clickId){
            case 0:
                i.putExtra("title", getString(R.string.settings));
                i.putExtra("sub_title", "Solar");
                i.putExtra("mini", solar.getData().get(0).getP212().getMin());
                i.putExtra("max", solar.getData().get(0).getP212().getMax());
                i.putExtra("value", solar.getData().get(0).getP212().getContent().get(0).getValue());
                i.putExtra("unit", solar.getData().get(0).getP212().getUnit());
                i.putExtra("view", 0);
                break;
            case 1:
                i.putExtra("title", getString(R.string.settings));
                i.putExtra("sub_title","Solar");
                i.putExtra("mini", solar.getData().get(0).getP212().getMin());
                i.putExtra("max", solar.getData().get(0).getP212().getMax());
                i.putExtra("value", solar.getData().get(0).getP212().getContent().get(0).getValue());
                i.putExtra("unit", solar.getData().get(0).getP212().getUnit());
                i.putExtra("view", 1);
                i.putExtra("solar", solar);
                break;
        }
        startActivity(i);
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
        // Cancelling ends the infinite repeat so the animator stops updating a view that has been
        // torn down. The null check covers the case where the indicator was hidden and no animator
        // was created.
        if (mFadeInOutAlphaObjectAnimatior != null) {
            mFadeInOutAlphaObjectAnimatior.cancel();
        }
    }

}
