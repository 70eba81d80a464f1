/*
 * Shows a settings screen where the user picks one integer on a single-thumb slider and, after
 * confirming in a dialog, sends it through DevicesService. All input comes from the launching
 * intent's extras: title texts, the MINI and MAX range, the unit, the starting VALUE and which
 * view to show. onCreate injects the service, fills the texts, hides views for the chosen mode,
 * reads the starting value, wires listeners and the slider, then creates the subscription set. The
 * slider counts from zero, so each conversion adds or subtracts MINI, while the field value keeps
 * the absolute number to send. A failed request puts the slider back to VALUE and shows a toast.
 */
package pl.renterel.ekontrol.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import io.apptik.widget.MultiSlider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.P212;
import pl.renterel.ekontrol.response.P218;
import pl.renterel.ekontrol.response.TempP212Response;
import pl.renterel.ekontrol.response.TempP218Response;
import pl.renterel.ekontrol.ui.hourprogram.HourProgramActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class SettingsActivity extends AppCompatActivity {

  /**
   * Package-private so SettingsActivity_MembersInjector can assign it during the inject call in
   * onCreate; sendData needs it set.
   */
  @Inject
  DevicesService devicesService;

  /**
   * Possible SETTINGS_VIEW values; this class only tests for SIMPLE_SETTINGS, and any other value
   * gets the advanced layout and the P218 request.
   */
  public static final int ADVANCED_SETTINGS = 1;
  public static final int SIMPLE_SETTINGS = 0;
  public static final int SIMPLE_SETTINGS_B = 2;
  public static final int PUMP_1070 = 4;
  public static final int PUMP_1072 = 3;
  public static final int PUMP_1176 = 6;
  public static final int PUMP_1178 = 5;
  public static final int PUMP_1274 = 8;
  public static final int PUMP_1276 = 7;
  /**
   * Extra keys read from the launching intent: MINI and MAX as ints, TITLE, SUB_TITLE, UNIT and
   * VALUE as strings, and SOLAR as a Serializable that is only passed on.
   */
  public static final String UNIT = "unit";
  public static final String MINI = "mini";
  public static final String MAX = "max";
  public static final String TITLE = "title";
  public static final String SUB_TITLE = "sub_title";
  public static final String VALUE = "value";
  public static final String SOLAR = "solar";

  /**
   * Arguments for navigateToActivity, telling which of the two rows was clicked.
   */
  private static final int KOCIOL = 0;
  private static final int GRZALKA = 1;

  /**
   * Despite its name this label shows the currently chosen value; initSeekBar, setSendValue and
   * backToLastData rewrite it.
   */
  private TextView seekbarMax;
  private CompositeSubscription mSubscriptions;
  /**
   * Absolute value (slider position plus MINI) that sendData puts in the request.
   */
  private int value;


  public static final String SETTINGS_VIEW = "view";
  private Solar solar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Timber.e("[LOG] onCreate settings activity");

    // Must come before every findViewById call below.
    setContentView(R.layout.activity_settings);

    seekbarMax = findViewById(R.id.seekBarMax);

    ApplicationComponent appComponent = ((RenterelApplication) getApplication()).getApplicationComponent();

    // Injection has to finish before any click can reach sendData, which calls devicesService.
    DaggerActivityComponent.builder()
            .applicationComponent(appComponent)
            .loginModule(new LoginModule())
            .devicesModule(new DevicesModule())
            .build().inject(this);

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // Safe to dereference here because setSupportActionBar has just installed the toolbar as the
    // action bar.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setDisplayShowTitleEnabled(false);

    setTile();

    // Both modes hide seekBarB, lineB, grzlka and lineD; simple mode also hides kociol and lineC,
    // so only the main slider remains.
    if (getIntent().getExtras().getInt(SETTINGS_VIEW) == SIMPLE_SETTINGS) {
      initSimple();
    } else initAdvanced();
    // VALUE arrives as a String; a non-numeric string makes parseInt throw NumberFormatException.
    // Setting the field here means confirming without touching the slider sends the starting
    // value.
    value = Integer.parseInt(getIntent().getExtras().getString(VALUE));

    initClickListeners();
    initSeekBar();

    // sendData adds to this set and onDestroy unsubscribes it, so it must exist before any send
    // can run.
    mSubscriptions = new CompositeSubscription();
  }

  private void initSeekBar() {

    final String mini = getIntent().getExtras().getInt(MINI) + " " + getIntent().getExtras().getString(UNIT);
    final int max = getIntent().getExtras().getInt(MAX);
    final String unit = getIntent().getExtras().getString(UNIT);
    // The slider spans 0 to steps. Example: MINI 20 and MAX 60 give steps 40; VALUE "45" puts the
    // thumb at 25, and dragging it to 30 makes value 50.
    int steps = getIntent().getExtras().getInt(MAX) - getIntent().getExtras().getInt(MINI);
    final int offset = getIntent().getExtras().getInt(MINI);

    final TextView seekBarMin = findViewById(R.id.seekBarMini);
    seekBarMin.setText(mini);
    // The label starts at the VALUE extra, not at MAX.
    seekbarMax.setText(String.format("%d \u00B0C", Integer.parseInt(getIntent().getExtras().getString(VALUE))));

    MultiSlider multiSlider = findViewById(R.id.seekBar);
    multiSlider.setMax(steps);

    // Thumb position is VALUE minus MINI, since slider positions start at zero.
    multiSlider.getThumb(0).setValue(Integer.parseInt(getIntent().getExtras().getString(VALUE)) - offset);

    multiSlider.setOnThumbValueChangeListener(new MultiSlider.OnThumbValueChangeListener() {
      @Override public void onValueChanged(MultiSlider multiSlider, MultiSlider.Thumb thumb, int thumbIndex,
              int value) {
        // Converts the slider position back to an absolute value; only the label and field change,
        // and nothing is sent until the dialog is confirmed.
        setSendValue(value + offset);
      }
    });
  }

  private void initAdvanced() {
    findViewById(R.id.seekBarB).setVisibility(View.GONE);
    findViewById(R.id.lineB).setVisibility(View.GONE);
    findViewById(R.id.grzlka).setVisibility(View.GONE);
    findViewById(R.id.lineD).setVisibility(View.GONE);
  }

  private void initSimple() {
    findViewById(R.id.seekBarB).setVisibility(View.GONE);
    findViewById(R.id.lineB).setVisibility(View.GONE);
    findViewById(R.id.kociol).setVisibility(View.GONE);
    findViewById(R.id.lineC).setVisibility(View.GONE);
    findViewById(R.id.grzlka).setVisibility(View.GONE);
    findViewById(R.id.lineD).setVisibility(View.GONE);
  }

  private void setSendValue(int newValue) {
    value = newValue;
    seekbarMax.setText(String.format("%d \u00B0C", newValue));
  }

  private void setTile() {
    TextView title = findViewById(R.id.title);
    title.setText(getIntent().getExtras().getString(TITLE));

    TextView sub_title = findViewById(R.id.sub_title);
    sub_title.setText(getIntent().getExtras().getString(SUB_TITLE));
  }

  private void initClickListeners() {

    findViewById(R.id.kociol).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        navigateToActivity(KOCIOL);
      }
    });
    findViewById(R.id.grzlka).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        navigateToActivity(GRZALKA);
      }
    });
    // The send button only opens the confirmation dialog; the request is made from its positive
    // button.
    findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        showDialog();
      }
    });
  }

  private void showDialog() {

    new MaterialDialog.Builder(this).title(R.string.dialog_title)
            .content(R.string.dialog_content)
            .positiveText(R.string.dialog_action_confirm)
            .negativeText(R.string.dialog_action_cancel)
            .onPositive(new MaterialDialog.SingleButtonCallback() {
              @Override
              public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                sendData();
              }
            })
            .show();
  }

  /**
   * Wraps the single chosen value in a one-element list. SETTINGS_VIEW picks the body and
   * endpoint: TempP212Response via saveTemp212 for SIMPLE_SETTINGS, otherwise TempP218Response via
   * saveTemp218, both addressed with the device type and id held by devicesService.
   */
  void sendData() {
    List<Integer> list = new ArrayList<>();
    list.add(value);

    if (getIntent().getExtras().getInt(SETTINGS_VIEW) == SIMPLE_SETTINGS) {
      TempP212Response tempP212Response = new TempP212Response(new P212(list));
      // The call runs on a new thread and results come back on the main thread, so the error
      // handler can touch views. onErrorReturn turns a failure into a null item for the empty
      // subscriber after resetting the slider and showing the toast.
      Subscription response = devicesService.saveTemp212(
              devicesService.getDeviceType(),
              devicesService.getDeviceId(),
              tempP212Response)
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .onErrorReturn(new Func1<Throwable, JsonObject>() {
                @Override public JsonObject call(Throwable throwable) {
                  backToLastData();
                  showToastError();
                  return null;
                }
              })
              .subscribe(new Action1<JsonObject>() {
                @Override public void call(JsonObject jsonObject) {
                  //this is not necessary
                }
              });
      // Kept so onDestroy can cancel a request still running.
      mSubscriptions.add(response);
    } else {
      // Same flow as the P212 branch, with the P218 body and endpoint.
      TempP218Response tempP218Response = new TempP218Response(new P218(list));

      Subscription response = devicesService.saveTemp218(
              devicesService.getDeviceType(),
              devicesService.getDeviceId(),
              tempP218Response)
              .subscribeOn(Schedulers.newThread())
              .observeOn(AndroidSchedulers.mainThread())
              .onErrorReturn(new Func1<Throwable, JsonObject>() {
                @Override public JsonObject call(Throwable throwable) {
                  backToLastData();
                  showToastError();
                  return null;
                }
              })
              .subscribe(new Action1<JsonObject>() {
                @Override public void call(JsonObject jsonObject) {
                  //this is not necessary
                }
              });
      mSubscriptions.add(response);
    }
  }

  private void showToastError() {
    Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
  }

  /**
   * Restores the slider and label to the VALUE extra the screen opened with, using the same MINI
   * offset as initSeekBar.
   */
  private void backToLastData() {
    MultiSlider multiSlider = findViewById(R.id.seekBar);
    int offset = getIntent().getExtras().getInt(MINI);
    multiSlider.getThumb(0).setValue(Integer.parseInt(getIntent().getExtras().getString(VALUE)) - offset);
    seekbarMax.setText(String.format("%d \u00B0C", Integer.parseInt(getIntent().getExtras().getString(VALUE))));
  }

  /**
   * Both cases open HourProgramActivity with the same FROM text and pass on the SOLAR extra under
   * the key "solar"; any other argument does nothing.
   */
  private void navigateToActivity(int room) {
    Intent intent;
    switch (room) {
      case KOCIOL:
        intent = new Intent(SettingsActivity.this, HourProgramActivity.class);
        intent.putExtra("FROM", "Kocio\u0142, grza\u0142ka");
        intent.putExtra("solar", getIntent().getExtras().getSerializable(SOLAR));
        startActivity(intent);
        break;
      case GRZALKA:
        intent = new Intent(SettingsActivity.this, HourProgramActivity.class);
        intent.putExtra("FROM", "Kocio\u0142, grza\u0142ka");
        intent.putExtra("solar", getIntent().getExtras().getSerializable(SOLAR));
        startActivity(intent);
        break;
      default:
    }
  }

  /**
   * Makes the toolbar's up arrow act as back; returning true marks the event as handled.
   */
  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  @Override protected void onPause() {
    super.onPause();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // A request still in flight is dropped, so its error callback does not reach this destroyed
    // activity.
    mSubscriptions.unsubscribe();
  }
}
