/*
 * Shows a screen for changing one pump temperature setting. The launching Intent supplies the
 * title, range, unit and current value, which layout variant to show, and which pump request type
 * to send. onCreate injects DevicesService, hides rows for the simple or advanced variant, seeds
 * the value field and the slider from the extras, and wires the buttons. Moving the slider updates
 * value and its label. The send button asks for confirmation, then sendData wraps value in the
 * request type chosen by PUMP_SETTINGS_VIEW and saves it off the main thread; a failed save
 * returns the slider to the opening value and shows a toast.
 */
package pl.renterel.ekontrol.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import io.apptik.widget.MultiSlider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.BaseResponseDouble;
import pl.renterel.ekontrol.response.pump.P1070Response;
import pl.renterel.ekontrol.response.pump.P1072Response;
import pl.renterel.ekontrol.response.pump.P1176Response;
import pl.renterel.ekontrol.response.pump.P1178Response;
import pl.renterel.ekontrol.response.pump.P1274Response;
import pl.renterel.ekontrol.response.pump.P1276Response;
import pl.renterel.ekontrol.ui.hourprogram.PumpV1ProgramActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV2ProgramActivity;
import pl.renterel.ekontrol.ui.hourprogram.PumpV3ProgramActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SettingsPump extends AppCompatActivity {

    /**
     * Keys of the Intent extras read throughout: MINI and MAX are ints, VALUE is a numeric string,
     * and SOLAR holds a serializable Pump.
     */
    public static final String MAX = "max";
    public static final String MINI = "mini";
    public static final String SOLAR = "solar";
    public static final String TITLE = "title";
    public static final String UNIT = "unit";
    public static final String VALUE = "value";
    public static final String SETTINGS_VIEW = "view";
    public static final String PUMP_SETTINGS_VIEW = "viewPump";
    public static final String SUB_TITLE = "sub_title";
    /**
     * SIMPLE_SETTINGS is matched against the SETTINGS_VIEW extra, and any other value gives the
     * advanced layout; the PUMP_ codes are matched against PUMP_SETTINGS_VIEW in sendData and
     * navigateToActivity.
     */
    public static final int SIMPLE_SETTINGS = 0, PUMP_1072 = 3, PUMP_1070 = 4, PUMP_1178 = 5, PUMP_1176 = 6, PUMP_1276 = 7, PUMP_1274 = 8;
    /**
     * Passed to navigateToActivity by the two program buttons.
     */
    private static final int KOCIOL = 0;
    private static final int GRZALKA = 1;

    @Inject
    DevicesService devicesService;

    private TextView seekbarMax;
    /**
     * Holds in-flight save calls so that onDestroy can cancel them.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Setpoint to send, in degrees at half-degree resolution; it starts as the parsed VALUE extra
     * and each slider move replaces it.
     */
    private double value;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pump_settings);
        Timber.e("[LOG] onCreate settings pump");

        seekbarMax = findViewById(R.id.seekBarMax);

        ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build()
                .inject(this);

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setTile();
        // Chooses which rows to hide before the values are filled in.
        if (getIntent().getExtras().getInt(SETTINGS_VIEW) == SIMPLE_SETTINGS) {
            initSimple();
        } else {
            initAdvanced();
        }
        // Parsed here so that confirming without touching the slider sends the opening value; a
        // VALUE that is not numeric throws NumberFormatException.
        value = Double.parseDouble(getIntent().getExtras().getString(VALUE));

        initClickListeners();
        initSeekBar();
        // Created before any send can happen, because sendData only runs after the confirm dialog.
        mSubscriptions = new CompositeSubscription();

    }

    /**
     * Maps MINI..MAX onto slider positions 0..2*(MAX-MINI). Example: MINI 20, MAX 60 and VALUE
     * "45.5" give a slider max of 80 and an offset of 40, so the thumb sits at 91-40 = 51. Moving
     * it to 52 calls setSendValue(92), which is 46.0 degrees. The int cast drops anything finer
     * than half a degree, so "45.3" lands on 50.
     */
    private void initSeekBar() {
        String sSeekBarMini = getIntent().getExtras().getInt(MINI) + " " + getIntent().getExtras().getString(UNIT);
        String sSeekbarMax = getIntent().getExtras().getInt(MAX) + " " + getIntent().getExtras().getString(UNIT);
        int width = getIntent().getExtras().getInt(MAX) - getIntent().getExtras().getInt(MINI);
        // the slider works in half-degree steps, so positions are doubled
        final int offset = getIntent().getExtras().getInt(MINI) * 2;
        ((TextView) findViewById(R.id.seekBarMini)).setText(sSeekBarMini);
        // The right-hand label starts with the current value in °C.
        seekbarMax.setText(getIntent().getExtras().getString(VALUE) + " °C");
        MultiSlider multiSlider = findViewById(R.id.seekBar);
        multiSlider.setMax(width * 2);
        int position = (int) (Double.parseDouble(getIntent().getExtras().getString(VALUE)) * 2 - offset);
        multiSlider.getThumb(0).setValue(position);
        multiSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
            @Override
            public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex, int value) {
                // Adds the offset back so setSendValue gets the doubled absolute temperature, not
                // the slider position.
                setSendValue(value + offset);
            }
        });

    }

    /**
     * The advanced layout keeps the kociol row but hides the grzlka row, seekBarB and their
     * divider lines.
     */
    private void initAdvanced() {
        findViewById(R.id.seekBarB).setVisibility(View.GONE);
        findViewById(R.id.lineB).setVisibility(View.GONE);
        findViewById(R.id.grzlka).setVisibility(View.GONE);
        findViewById(R.id.lineD).setVisibility(View.GONE);
    }

    /**
     * The simple layout hides both program rows, seekBarB and their divider lines.
     */
    private void initSimple() {
        findViewById(R.id.seekBarB).setVisibility(View.GONE);
        findViewById(R.id.lineB).setVisibility(View.GONE);
        findViewById(R.id.kociol).setVisibility(View.GONE);
        findViewById(R.id.lineC).setVisibility(View.GONE);
        findViewById(R.id.grzlka).setVisibility(View.GONE);
        findViewById(R.id.lineD).setVisibility(View.GONE);
    }

    /**
     * Turns a doubled slider position back into degrees, so 91 becomes 45.5. Whole values show as
     * "45.0 °C" because Double.toString keeps one decimal.
     */
    private void setSendValue(int value) {
        this.value = value / 2.0;
        String sSeekbarMax = Double.toString(this.value);
        seekbarMax.setText(String.format("%s °C", sSeekbarMax));
    }

    /**
     * Fills the header; the SUB_TITLE extra is shown in both label and sub_title.
     */
    private void setTile() {
        ((TextView) findViewById(R.id.title)).setText(getIntent().getExtras().getString(TITLE));
        ((TextView) findViewById(R.id.label)).setText(getIntent().getExtras().getString(SUB_TITLE));
        ((TextView) findViewById(R.id.sub_title)).setText(getIntent().getExtras().getString(SUB_TITLE));

    }


    private void initClickListeners() {
        findViewById(R.id.kociol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(KOCIOL);
            }
        });
        findViewById(R.id.grzlka).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToActivity(GRZALKA);

            }
        });
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
    }

    /**
     * Only the positive button sends. Cancelling or dismissing saves nothing and leaves value
     * unchanged.
     */
    private void showDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.dialog_title)
                .content(R.string.dialog_content)
                .positiveText(R.string.dialog_action_confirm)
                .negativeText(R.string.dialog_action_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        sendData();
                    }
                }).show();
    }

    /**
     * Wraps the single value in the request type for the pump code, then saves it for the
     * service's current device type and id.
     */
    void sendData() {

        List<Double> datas = new ArrayList<>();
        datas.add(value);
        BaseResponseDouble response = null;
        switch (getIntent().getExtras().getInt(PUMP_SETTINGS_VIEW)) {
            case PUMP_1070:
                response = new BaseResponseDouble(new P1070Response(datas));
                break;
            case PUMP_1072:
                response = new BaseResponseDouble(new P1072Response(datas));
                break;
            case PUMP_1178:
                response = new BaseResponseDouble(new P1178Response(datas));
                break;
            case PUMP_1176:
                response = new BaseResponseDouble(new P1176Response(datas));
                break;
            case PUMP_1276:
                response = new BaseResponseDouble(new P1276Response(datas));
                break;
            case PUMP_1274:
                response = new BaseResponseDouble(new P1274Response(datas));
                break;
        }
        // The network call runs on a new thread, and its results return on the main thread because
        // the error path touches views.
        Subscription subscription = devicesService.saveBaseResponseDouble(devicesService.getDeviceType(), devicesService.getDeviceId(), response)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    @Override
                    public JsonObject call(Throwable throwable) {
                        backToLastData();
                        showToastError();
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                    }
                });
        mSubscriptions.add(subscription);


    }

    /**
     * Puts the thumb back at the VALUE the screen was opened with, and the label shows VALUE as
     * the screen showed it when it opened, e.g. "45.5 °C".
     */
    private void backToLastData() {
        MultiSlider multiSlider = findViewById(R.id.seekBar);
        int mini = getIntent().getExtras().getInt(MINI);
        multiSlider.getThumb(0).setValue((int) (Double.parseDouble(getIntent().getExtras().getString(VALUE)) * 2 - mini * 2));
        seekbarMax.setText(getIntent().getExtras().getString(VALUE) + " °C");
    }

    /**
     * Picks the hour-program activity from the pump code and passes the Pump extra on with a FROM
     * string. 1070, 1072 and any unlisted code open the V3 screen with "CO2". 1176 and 1178 open
     * V1, and 1274 and 1276 open V2; these take FROM from the first content value of P100003 or
     * P100004 in the Pump's first data entry.
     */
    private void navigateToActivity(int id) {
        Intent intent = null;
        Pump pump = ((Pump) getIntent().getExtras().getSerializable(SOLAR));

        switch (getIntent().getExtras().getInt(PUMP_SETTINGS_VIEW)) {
            case PUMP_1072:
                intent = new Intent(this, PumpV3ProgramActivity.class);
                intent.putExtra("FROM", "CO2");
                intent.putExtra(SOLAR, getIntent().getExtras().getSerializable(SOLAR));
                break;
            case PUMP_1070:
            // default shares this branch, so every path assigns intent before startActivity.
            default:
                intent = new Intent(this, PumpV3ProgramActivity.class);
                intent.putExtra("FROM", "CO2");
                intent.putExtra(SOLAR, getIntent().getExtras().getSerializable(SOLAR));
                break;
            case PUMP_1178:
                intent = new Intent(this, PumpV1ProgramActivity.class);
                intent.putExtra("FROM", pump.getData().get(0).getP100003().getContent().get(0).getValue());
                intent.putExtra(SOLAR, getIntent().getExtras().getSerializable(SOLAR));
                break;
            case PUMP_1176:
                intent = new Intent(this, PumpV1ProgramActivity.class);
                intent.putExtra("FROM", pump.getData().get(0).getP100003().getContent().get(0).getValue());
                intent.putExtra(SOLAR, getIntent().getExtras().getSerializable(SOLAR));
                break;
            case PUMP_1276:
                intent = new Intent(this, PumpV2ProgramActivity.class);
                intent.putExtra("FROM", pump.getData().get(0).getP100004().getContent().get(0).getValue());
                intent.putExtra(SOLAR, getIntent().getExtras().getSerializable(SOLAR));
                break;
            case PUMP_1274:
                intent = new Intent(this, PumpV2ProgramActivity.class);
                intent.putExtra("FROM", pump.getData().get(0).getP100004().getContent().get(0).getValue());
                intent.putExtra(SOLAR, getIntent().getExtras().getSerializable(SOLAR));
                break;
        }
        startActivity(intent);


    }


    private void showToastError() {
        Toast.makeText(SettingsPump.this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }


    /**
     * Treats the toolbar up arrow as back; returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A send still in flight is dropped, so its callbacks do not reach this destroyed activity.
        mSubscriptions.unsubscribe();
    }
}
