/*
 * Shows the state of one PV device: onCreate injects DevicesService, builds a PvPresenter, saves
 * the device id and type from the intent through the service and asks the presenter for counters
 * and device data, and pull-to-refresh repeats both requests. The presenter calls setCounters and
 * setData back on the main thread, in either order. Each stores its object in a field and calls
 * setProsument, which draws the prosument part only once both fields are set. setData fills icons
 * and texts from the first element of PVData's data list. Buttons A and B pass both objects to
 * PvSettingsActivity. Pulsing arrow animators are kept per view, so a redraw replaces them and
 * onDestroy cancels them.
 */
package pl.renterel.ekontrol.ui.pv;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.data.pvcounters.Count;
import pl.renterel.ekontrol.data.pvcounters.Prosument;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.ui.devices.views.ScrollChildSwipeRefreshLayout;
import pl.renterel.ekontrol.ui.dialog.DialogInfo;
import pl.renterel.ekontrol.utils.Utility;

import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class PvActivity extends AppCompatActivity{

    /**
     * Set by PvActivity_MembersInjector during inject(this) in onCreate and null before it, so the
     * presenter can only be built after injection.
     */
    @Inject
    DevicesService devicesService;

    PvPresenter presenter;
    String deviceType, deviceId;
    /**
     * The DialogInfo most recently opened from the grey icon, kept so disableDialogInfo can close
     * it; null when none was opened since the last disable.
     */
    DialogInfo dialog;
    /**
     * Extra keys read by PvSettingsActivity: PV_DATA and COUNTERS_DATA carry the loaded objects,
     * and SETTINGS_VIEW carries SETTINGS_VIEW_FIRST or SETTINGS_VIEW_SECOND.
     */
    public static final String PV_DATA = "PVData";
    public static final String COUNTERS_DATA = "counters";
    public static final String SETTINGS_VIEW = "settings_view";
    public static final String SETTINGS_VIEW_FIRST = "view1";
    public static final String SETTINGS_VIEW_SECOND = "view2";
    /**
     * Last objects delivered by the presenter; each stays null until its first successful load,
     * and both must be set before setProsument draws anything or the buttons react.
     */
    PVData data;
    Count counters;
    private CompositeSubscription mSubscriptions;
    /**
     * One running pulse animator per view, keyed by the view, so a later setAnimationTop on the
     * same view can find and cancel the earlier one.
     */
    private final Map<View, ObjectAnimator> animators = new HashMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pv);
        final ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        // Injection has to come before the presenter is built, because the presenter is handed
        // devicesService at construction.
        DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build()
                .inject(this);
        presenter = new PvPresenter(this, devicesService);

        // getStringExtra gives null for a missing extra, and that null is passed on to the service
        // and the presenter unchanged.
        deviceId = getIntent().getStringExtra(Utility.DEVICE_ID);
        deviceType = getIntent().getStringExtra(Utility.DEVICE_TYPE);

        devicesService.saveDeviceId(deviceId);
        devicesService.saveDeviceType(deviceType);

        // The two requests run independently and can finish in either order; setProsument waits
        // until both results are present, so the order does not matter.
        presenter.getCounters(getIntent().getStringExtra(Utility.DEVICE_ID));
        // true turns the refresh spinner on now; getDevice's callback turns it off after a reply
        // or an error, while the counters request never touches the spinner.
        presenter.getDevice(deviceType, deviceId,true);

        ScrollChildSwipeRefreshLayout swipeRefreshLayout =findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorAccent),
                ContextCompat.getColor(this, R.color.colorPrimaryDark)
        );
        // Set the scrolling view in the custom SwipeRefreshLayout.
        swipeRefreshLayout.setScrollUpChild(findViewById(R.id.layout));
        // Reads the same intent extras as onCreate and reloads both objects; a failed request
        // leaves the previous data and counters on screen.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getDevice(getIntent().getStringExtra(Utility.DEVICE_TYPE), getIntent().getStringExtra(Utility.DEVICE_ID),true);
                presenter.getCounters(getIntent().getStringExtra(Utility.DEVICE_ID));
            }
        });
        // Opens the page with ACTION_VIEW; startActivity throws ActivityNotFoundException when no
        // installed app handles the link.
        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.heatcontrol.example/"));
                startActivity(browserIntent);
            }
        });
    }

    /**
     * Called by the presenter with a non-null Count. Counter1 fills kw and modeName, and counter2
     * fills kwh and energia, as value, a space, then unit: a value printing as 3.5 with unit kW
     * shows "3.5 kW". A null counter leaves its two views with their previous text.
     */
    public void setCounters(Count counters) {
            TextView kw = findViewById(R.id.kw);
            TextView modeName = findViewById(R.id.modeName);
            TextView kwh = findViewById(R.id.kwh);
            TextView energia = findViewById(R.id.energia);

            // Only the counters themselves are null-checked; getData, getMobile and getHeader must
            // return non-null, or this throws.
            if(counters.getData().getMobile().getHeader().getCounter1()!=null) {
                kw.setText(String.format("%s %s", counters.getData().getMobile().getHeader().getCounter1().getValue().toString(), counters.getData().getMobile().getHeader().getCounter1().getUnit()));
                modeName.setText(String.format("%s",  counters.getData().getMobile().getHeader().getCounter1().getName()));
            }
            if(counters.getData().getMobile().getHeader().getCounter2()!=null){
                kwh.setText(String.format("%s %s", counters.getData().getMobile().getHeader().getCounter2().getValue().toString(), counters.getData().getMobile().getHeader().getCounter2().getUnit()));
                energia.setText(String.format("%s", counters.getData().getMobile().getHeader().getCounter2().getName()));
            }

        // Stored after the texts are set; if data is not loaded yet, setProsument does nothing now
        // and setData will call it again once data arrives.
        this.counters = counters;
        setProsument();
    }

    /**
     * Every read here uses element 0 of the data list, so an empty list throws
     * IndexOutOfBoundsException before anything is stored.
     */
    public void setData(PVData data) {
        ImageView sun = findViewById(R.id.sun);
        // Only the exact string "1" selects slonce; any other value, "0" included, selects chmura.
        if(data.getData().get(0).getH121().getContent().get(0).getValue().equals("1")) {
            sun.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.slonce));
        }else{
            sun.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chmura));
        }

        TextView sunTemp = findViewById(R.id.sun_temp);
        // Shows P128's first value, a space, then P128's unit, so value "25" with unit "C" reads
        // "25 C".
        sunTemp.setText(data.getData().get(0).getP128().getContent().get(0).getValue() +" "+data.getData().get(0).getP128().getUnit());

        // Must be stored before the helpers run, because the button listeners and setProsument
        // read the field, not the parameter.
        this.data = data;
        setSquares(data);
        setSquaresText(data);
        setHouse(data);
        setTopIcons(data);
        setRoof(data);
        // Runs on every load and replaces the previous click listeners with new ones that check
        // the fields again.
        setButtons();
        setProsument();
    }

    /**
     * Called by the presenter with true when a device load starts and with false once it ends.
     */
    public void setLoadingIndicator(final boolean active) {
        if (getWindow().getDecorView().getRootView() == null) {
            // Activity not added to window yet
            return;
        }
        final SwipeRefreshLayout srl = findViewById(R.id.refresh_layout);
        // Make sure setRefreshing() is called after the layout is done with everything else.
        srl.post(new Runnable() {
            @Override
            public void run() {
                srl.setRefreshing(active);
            }
        });
    }

    /**
     * Before both data and counters have loaded, taps on either button are silently ignored.
     */
    private void setButtons() {
        ImageView buttonA = findViewById(R.id.buttonA);
        ImageView buttonB = findViewById(R.id.buttonB);

        buttonA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    if (counters != null) {
                        goToSettings(1);
                    }
                }
            }
        });
        buttonB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data != null) {
                    if (counters != null) {
                        goToSettings(2);
                    }
                }
            }
        });
    }

    /**
     * viewNumber 1 selects SETTINGS_VIEW_FIRST and any other number selects SETTINGS_VIEW_SECOND.
     * Both branches put the same two objects, and the order of putExtra calls does not matter.
     * putExtra has no Object overload, so PVData and Count have to be Serializable or Parcelable.
     */
    private void goToSettings(int viewNumber) {
        Intent i = new Intent(PvActivity.this, PvSettingsActivity.class);
        if (viewNumber == 1) {
            i.putExtra(SETTINGS_VIEW, SETTINGS_VIEW_FIRST);
            i.putExtra(COUNTERS_DATA, counters);
            i.putExtra(PV_DATA, data);
        } else {
            i.putExtra(SETTINGS_VIEW, SETTINGS_VIEW_SECOND);
            i.putExtra(PV_DATA, data);
            i.putExtra(COUNTERS_DATA, counters);
        }
        startActivity(i);
    }


    /**
     * Chooses the layout: a null user prosument hides the second section, and otherwise its
     * prosument counter drives that section. The user prosument's getCounters must be non-null.
     */
    private void setProsument() {
        if(counters!=null && data!=null) {
            if (counters.getData().getUserProsument() == null) {
                setWithoutProsument();
            } else {
                setWithProsument(counters.getData().getUserProsument().getCounters().getProsument());
            }
        }
    }



    /**
     * Shows content_second, writes the prosument value as text and picks icons from the signs of
     * the prosument value and P144. For example, prosument 2 and P144 "0" give b_on, pr_on on
     * icon_arrow and pl_on on icon_arrow_second, while prosument 0 and P144 "5" give b_off, pl_on
     * and pr_on. Any exception, including a null from the nested getters, ends in the catch, which
     * only logs.
     */
    private void setWithProsument(Prosument prosument){
        try {
            RelativeLayout second = findViewById(R.id.content_second);
            second.setVisibility(View.VISIBLE);

            TextView watSecond = findViewById(R.id.wat_second);
            ImageView iconArrow = findViewById(R.id.icon_arrow);
            ImageView iconArrowSecond = findViewById(R.id.icon_arrow_second);
            ImageView iconLeftSecond = findViewById(R.id.icon_left_second);

            watSecond.setText(prosument.getValue().toString());

            double prosumentValue = prosument.getValue().doubleValue();
            // P144 must be a number; "1.5" is read as 1.5. An empty value throws
            // NumberFormatException, which the catch below only logs, and any views changed above
            // keep their new state.
            double p144Value = Double.parseDouble(data.getData().get(0).getP144().getContent().get(0).getValue());

            // The two tests cover every value except NaN, which fails both and leaves the previous
            // image.
            if(prosumentValue>0){
                iconLeftSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.b_on));
            }
            if(prosumentValue<=0){
                iconLeftSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.b_off));
            }

            // The two arrows mirror each other: a positive P144 gives pl_on and pr_on. Otherwise
            // the prosument sign picks pr_on and pl_on, or pr_off and pl_off. A NaN P144 matches
            // no branch and keeps the old images.
            if(p144Value> 0){
                iconArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pl_on));
            }else if(p144Value<=0&&prosumentValue>0){
                iconArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pr_on));
            }else if(p144Value<=0){
                iconArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pr_off));
            }
            // Restarts the pulse on each redraw, replacing any animator already running on this
            // arrow.
            setAnimationTop(iconArrow);

            if(p144Value> 0){
                iconArrowSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pr_on));
            }else if(p144Value<=0&&prosumentValue>0){
                iconArrowSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pl_on));
            }else if(p144Value<=0&&prosumentValue<=0) {
                iconArrowSecond.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pl_off));
            }
            setAnimationTop(iconArrowSecond);
        }catch (Exception e){
            Timber.e("PROBLEM WITH PARSE DATA");
        }
    }

    /**
     * Hides the second section and sets only icon_arrow: P144 "3" gives pl_on, and "0" or "-3"
     * gives pr_off.
     */
    private void setWithoutProsument(){
        RelativeLayout second = findViewById(R.id.content_second);
        second.setVisibility(View.GONE);
        ImageView iconArrow = findViewById(R.id.icon_arrow);
        // Unlike in setWithProsument, this parse is not caught, so a P144 that is not a number
        // throws out of setData or setCounters.
        double p144Value = Double.parseDouble(data.getData().get(0).getP144().getContent().get(0).getValue());

        if(p144Value> 0){
            iconArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pl_on));
        }else if(p144Value<=0){
            iconArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pr_off));
        }
        setAnimationTop(iconArrow);
    }

    /**
     * Used on icon_arrow by both prosument layouts and on icon_arrow_second by one of them.
     * Because the map is keyed by view, a switch between layouts still leaves one animator on
     * icon_arrow.
     */
    private void setAnimationTop(View element){
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1000);
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setStartOffset(1000);
        fadeOut.setDuration(1000);

        // Pulses the view's alpha from 0 to 1 and back, one second each way, until cancelled.
        // Animation.REVERSE and Animation.INFINITE have the same values as ValueAnimator.REVERSE
        // and ValueAnimator.INFINITE. Each call cancels the animator it started before on the
        // same view, and onDestroy cancels the last ones.
        ObjectAnimator pulse = ObjectAnimator.ofFloat(element, View.ALPHA,  0f, 1f);
        pulse.setDuration(1000);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        ObjectAnimator previous = animators.put(element, pulse);
        if (previous != null) {
            previous.cancel();
        }
        pulse.start();
    }

    /**
     * Tests the same P128 value shown as text in setData: exactly "0" gives dach, and anything
     * else gives slonce_dach.
     */
    private void setRoof(PVData data) {
        FrameLayout roof = findViewById(R.id.roof);
        if(data.getData().get(0).getP128().getContent().get(0).getValue().equals("0")) {
            roof.setBackground(ContextCompat.getDrawable(this, R.drawable.dach));
        }else {
            roof.setBackground(ContextCompat.getDrawable(this, R.drawable.slonce_dach));
        }
    }

    /**
     * H120 exactly "0" selects znak and znak2szary and turns off the grey icon's dialog. Any other
     * value selects znakszary and znak2 and makes the grey icon open a DialogInfo.
     */
    private void setTopIcons(PVData data) {
        ImageView green = findViewById(R.id.iconGreen);
        ImageView grey = findViewById(R.id.iconGrey);
        if(data.getData().get(0).getH120().getContent().get(0).getValue().equals("0")){
            green.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak));
            grey.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2szary));
            disableDialogInfo();
        }else{
            green.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znakszary));
            grey.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2));
            enableDialogInfo();
        }
    }


    /**
     * Each click creates a new DialogInfo and keeps only the newest in dialog, so
     * disableDialogInfo can reach only that one.
     */
    public void enableDialogInfo(){
        Timber.e("[DIALOG] enableDialogInfo");
        ImageView grey = findViewById(R.id.iconGrey);
        grey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new DialogInfo();
                dialog.open(v.getContext());
            }
        });
    }

    /**
     * Removes the grey icon's click listener and closes the dialog last opened through it. This
     * runs on every load where H120 is "0".
     */
    public void disableDialogInfo(){
        ImageView grey = findViewById(R.id.iconGrey);
        grey.setOnClickListener(null);
        if(dialog!=null){
            dialog.close();
            dialog =null;
        }
    }

    /**
     * Shows P144's raw string, the same value setWithProsument and setWithoutProsument parse as a
     * number for the arrows.
     */
    private void setHouse(PVData data) {
        TextView wat = findViewById(R.id.wat);
        ImageView iconArrow = findViewById(R.id.icon_arrow);
        wat.setText(data.getData().get(0).getP144().getContent().get(0).getValue());
    }

    /**
     * The four P296 values at positions 0 to 3 drive the first row. In the second row, H122
     * position 0 picks g_on or g_off, and P1706 positions 1 and 2 drive the other two images;
     * P1706 position 0 is not read. Only "1" means on, and a content list that is too short throws
     * IndexOutOfBoundsException.
     */
    private void setSquares(PVData data){
        ImageView image1 = findViewById(R.id.e_image_1);
        ImageView image2 = findViewById(R.id.e_image_2);
        ImageView image3 = findViewById(R.id.e_image_3);
        ImageView image4 = findViewById(R.id.e_image_4);

        ImageView image1Second = findViewById(R.id.e_image_1_second);
        ImageView image2Second = findViewById(R.id.e_image_2_second);
        ImageView image3Second = findViewById(R.id.e_image_3_second);

        if(data.getData().get(0).getP296().getContent().get(0).getValue().equals("1")) {
            image1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }else{
            image1.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }
        if(data.getData().get(0).getP296().getContent().get(1).getValue().equals("1")) {
            image2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }else{
            image2.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }
        if(data.getData().get(0).getP296().getContent().get(2).getValue().equals("1")) {
            image3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }else{
            image3.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }
        if(data.getData().get(0).getP296().getContent().get(3).getValue().equals("1")) {
            image4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        }else{
            image4.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }

        if(data.getData().get(0).getH122().getContent().get(0).getValue().equals("1")) {
            image1Second.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.g_on));
        }else{
            image1Second.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.g_off));
        }
        if (data.getData().get(0).getP1706().getContent().get(1).getValue().equals("1")) {
            image2Second.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        } else {
            image2Second.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }
        if (data.getData().get(0).getP1706().getContent().get(2).getValue().equals("1")) {
            image3Second.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_on));
        } else {
            image3Second.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.e_off));
        }
    }

    /**
     * The first row takes the first value of H123 to H126 in order. The second row starts with a
     * fixed "G", followed by the H127 and H128 values.
     */
    private void setSquaresText(PVData data){
        TextView text1 = findViewById(R.id.e_text_1);
        TextView text2 = findViewById(R.id.e_text_2);
        TextView text3 = findViewById(R.id.e_text_3);
        TextView text4 = findViewById(R.id.e_text_4);

        TextView text1Second = findViewById(R.id.e_text_1_second);
        TextView text2Second = findViewById(R.id.e_text_2_second);
        TextView text3Second = findViewById(R.id.e_text_3_second);

        text1.setText(data.getData().get(0).getH123().getContent().get(0).getValue());
        text2.setText(data.getData().get(0).getH124().getContent().get(0).getValue());
        text3.setText(data.getData().get(0).getH125().getContent().get(0).getValue());
        text4.setText(data.getData().get(0).getH126().getContent().get(0).getValue());

        text1Second.setText("G");
        text2Second.setText(data.getData().get(0).getH127().getContent().get(0).getValue());
        text3Second.setText(data.getData().get(0).getH128().getContent().get(0).getValue());

    }

    /**
     * The pulses repeat forever, so they are cancelled here to stop them animating the views of a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        for (ObjectAnimator animator : animators.values()) {
            animator.cancel();
        }
    }
}
