/*
 * Shows one device's details. On create it reads the device id and type from the launching intent
 * and stores them through the injected service. It then asks the presenter for the device data and
 * the yearly counters, and asks again on each swipe refresh. The presenter answers through the
 * View callbacks below, which fill the power, energy and temperature texts, the pager, the weekend
 * switch and the icons. A user tap on the weekend switch goes through a confirmation dialog. A
 * cancel or a failed save flips the switch back through weekendLastState. The presenter's
 * subscriptions are cleared in onDestroy.
 */
package pl.renterel.ekontrol.ui.device;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.pixelcan.inkpageindicator.InkPageIndicator;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.injector.component.ActivityComponent;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.ui.device.adapter.DetailsAdapter;
import pl.renterel.ekontrol.ui.devices.views.ScrollChildSwipeRefreshLayout;
import pl.renterel.ekontrol.ui.dialog.DialogInfo;
import pl.renterel.ekontrol.utils.Utility;

import timber.log.Timber;

public class DeviceActivity extends AppCompatActivity implements DeviceContract.View {
    DevicePresenter presenter;
    /**
     * While true, setWeekend opens no dialog. Only weekendLastState sets it, and only around its
     * own toggle of the switch.
     */
    Boolean blockDialog = false;
    DetailsAdapter adapterViewPager;
    InkPageIndicator inkPageIndicator;
    SwitchCompat switchView;
    /**
     * Holds the last info dialog opened from the grey icon, so that disableDialogInfo can close
     * it.
     */
    DialogInfo dialog;
    /**
     * Both fields are read from the intent once in onCreate and are what the weekend save sends.
     * The refresh and initial loads read the extras again instead.
     */
    String deviceId;
    String deviceType;
    /**
     * Set by mActivityComponent.inject in onCreate. It is null until then, which is why injection
     * comes before the presenter is built.
     */
    @Inject
    DevicesService devicesService;

    @Override
    public void setPresenter(DeviceContract.Presenter presenter) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        // A new component is built for each activity instance from the application-wide component.
        ActivityComponent mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent).loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build();
        // Must run before the next line, or the presenter would receive a null service.
        mActivityComponent.inject(this);
        this.presenter = new DevicePresenter(this, this.devicesService);
        presenter.subscribe();
        this.deviceId = getIntent().getStringExtra(Utility.DEVICE_ID);
        // The id and type are handed to the service before any request is made.
        this.devicesService.saveDeviceId(this.deviceId);
        this.deviceType = getIntent().getStringExtra(Utility.DEVICE_TYPE);
        this.devicesService.saveDeviceType(this.deviceType);
        // The layout must be set before any findViewById call. That includes the presenter's
        // synchronous setLoadingIndicator(true) inside getDevice below, which looks up the refresh
        // layout.
        setContentView(R.layout.activity_device);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was just installed as the
        // action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        switchView = findViewById(R.id.switch1);
        // A click listener fires only for user taps, not for setChecked. So initViewFreeTime and
        // weekendLastState can move the switch without opening the dialog. By the time onClick
        // runs, the switch has already toggled, so isChecked is the new state the user asked for.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SwitchCompat switchView = (SwitchCompat) view;
                setWeekend(switchView.isChecked());
            }
        });
        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.ekontrol.pl/pl/kontakt/"));
                startActivity(i);
            }
        });

        final ScrollChildSwipeRefreshLayout swipeRefreshLayout = findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.colorPrimary),
                ContextCompat.getColor(this, R.color.colorAccent),
                ContextCompat.getColor(this, R.color.colorPrimaryDark)
        );
        swipeRefreshLayout.setScrollUpChild(findViewById(R.id.layout));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh repeats both requests, with the loading indicator shown for the device
                // request.
                presenter.getDevice(getIntent().getStringExtra(Utility.DEVICE_TYPE), getIntent().getStringExtra(
                        Utility.DEVICE_ID), true);
                presenter.getCounters(getIntent().getStringExtra(Utility.DEVICE_ID));
            }
        });
        // Initial load. The results arrive later on the main thread through the View callbacks.
        presenter.getDevice(getIntent().getStringExtra(Utility.DEVICE_TYPE), getIntent().getStringExtra(Utility.DEVICE_ID),
                true);
        presenter.getCounters(getIntent().getStringExtra(Utility.DEVICE_ID));
    }

    @Override
    public void setLoadingIndicator(final boolean active) {
        // Returns early rather than posting to a missing view hierarchy.
        if (getWindow().getDecorView().getRootView() == null) {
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
     * Asks for confirmation before sending the weekend state. Confirm sends a one-element list.
     * Cancel, or dismissing the dialog with back or a tap outside it, puts the switch back to its
     * state before the tap.
     */
    private void setWeekend(final boolean isEnabled) {
        if (!blockDialog) {
            new MaterialDialog.Builder(this)
                    .title(R.string.dialog_title)
                    .content(R.string.dialog_content)
                    .positiveText(R.string.dialog_action_confirm)
                    .negativeText(R.string.dialog_action_cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The list always holds one element: 1 when the switch was turned on,
                            // 0 when turned off.
                            List<Integer> array = new ArrayList<>();
                            if (isEnabled) {
                                array.add(1);
                            } else {
                                array.add(0);
                            }
                            // If the save fails, the presenter calls weekendLastState and
                            // showToastError, so the switch returns to its earlier state.
                            presenter.setWeekend(array, deviceType, deviceId);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // The button cancels the dialog next; without its cancel listener the
                            // switch goes back only once.
                            dialog.setOnCancelListener(null);
                            weekendLastState();
                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            weekendLastState();
                        }
                    })
                    .show();
        }
    }

    @Override
    public void showMessage(String message) {

    }


    @Override
    public void initViewPager(String viewType, Solar solar) {
        ViewPager vpPager = findViewById(R.id.vpPager);
        // Each device load builds a fresh adapter from the latest view type and Solar data and
        // attaches it to the pager.
        adapterViewPager = new DetailsAdapter(getSupportFragmentManager(), viewType, solar);
        inkPageIndicator = findViewById(R.id.indicator);
        vpPager.setAdapter(adapterViewPager);
        adapterViewPager.notifyDataSetChanged();
        // Asks the pager's parents not to intercept the current touch stream.
        vpPager.requestDisallowInterceptTouchEvent(true);
        // The indicator is bound after the adapter is set, so it sees the current page count.
        inkPageIndicator.setViewPager(vpPager);
    }

    @Override
    public void initViewPower(String power, String units) {
        // An empty power shows as zero. For example, "" with "kW" gives "0 kW", and "3.2" gives
        // "3.2 kW".
        power = power.equals("") ? "0 " + units : power + " " + units;
        TextView powerText = findViewById(R.id.kw);
        powerText.setText(power);
    }

    @Override
    public void initViewEnergy(String units, Double energy) {
        TextView energyText = findViewById(R.id.kwh);
        // For example, energy 1234.5 with units "kWh" gives "1234.5 kWh".
        energyText.setText(String.format("%s %s", energy, units));
    }

    @Override
    public void initViewTemperature(String temperature) {
        TextView temperatureText = findViewById(R.id.elo);
        // For example, "21.5" is shown as "21.5 °C".
        temperatureText.setText(String.format("%s °C", temperature));
    }

    @Override
    public void initViewFreeTime(String state) {
        // Only "1" checks the switch. Any other value unchecks it.
        if (state.equals("1")) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
    }

    @Override
    public void weekendLastState() {
        // Flips the switch to the opposite of its current state. This undoes exactly one user
        // toggle, so it must be called once per rejected change.
        this.blockDialog = true;
        switchView.setChecked(!(switchView.isChecked()));
        this.blockDialog = false;
    }

    @Override
    public void initIcons(boolean sun, boolean isEnableDialog) {
        Timber.e("[DIALOG]  Init icons");
        if (sun) {
            ImageView sunImage = findViewById(R.id.sun);
            sunImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.slonce));
        } else {
            ImageView sunImage = findViewById(R.id.sun);
            sunImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.chmura));
        }
        if (!isEnableDialog) {
            ImageView iconGreen = findViewById(R.id.iconGreen);
            iconGreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak));
            ImageView iconGrey = findViewById(R.id.iconGrey);
            iconGrey.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2szary));
            disableDialogInfo();
        } else {
            ImageView iconGreen = findViewById(R.id.iconGreen);
            iconGreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znakszary));
            ImageView iconGrey = findViewById(R.id.iconGrey);
            iconGrey.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2));
            enableDialogInfo();
        }
    }

    /**
     * Each tap creates a new DialogInfo and replaces the field. Only the latest one is closed by
     * disableDialogInfo.
     */
    public void enableDialogInfo() {
        Timber.e("[DIALOG] enableDialogInfo");
        ImageView iconGrey = findViewById(R.id.iconGrey);
        iconGrey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new DialogInfo();
                dialog.open(v.getContext());
            }
        });
    }

    /**
     * Removes the tap handler and closes any open info dialog, then drops the reference.
     */
    public void disableDialogInfo() {
        ImageView iconGrey = findViewById(R.id.iconGrey);
        iconGrey.setOnClickListener(null);
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }

    @Override
    public void showToastError() {
        // Shown by the presenter when a weekend save fails.
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending requests, so their callbacks no longer reach this destroyed activity.
        presenter.unsubscribe();
    }

    @Override
    public void showError() {
        // Shown by the presenter when the device request fails, anchored to the rootView view.
        Snackbar.make(findViewById(R.id.rootView), getString(R.string.dialog_error2), Snackbar.LENGTH_LONG).show();
    }
}
