/*
 * Shows one heat pump's status on a screen with a three-page pager (positions 0, 1 and 2, read as
 * CO1, CO2 and CWU), a weekend switch and pull-to-refresh. onCreate injects the service, builds
 * and subscribes the presenter with this activity, stores the device id and type from the
 * launching intent, and asks for counters and saved settings. onResume asks for the device itself.
 * Public methods such as initViewPager, setCounter and initWeekend take loaded data and draw it.
 * initViewPager caches the device in data, and each page change runs init, which redraws the
 * shared views for the new position from data, the cached count and currentViewType.
 */
package pl.renterel.ekontrol.ui.pump;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import pl.renterel.ekontrol.data.count.Counters;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.pvcounters.Count;
import pl.renterel.ekontrol.data.settings.SavedSetting;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.ui.devices.views.ScrollChildSwipeRefreshLayout;
import pl.renterel.ekontrol.ui.dialog.DialogInfo;
import pl.renterel.ekontrol.ui.pump.adapter.PumpDetailsAdapter;
import pl.renterel.ekontrol.ui.pump.driver.PumpDriverDeviceModeStatus;
import pl.renterel.ekontrol.utils.Utility;

import timber.log.Timber;

public class PumpActivity extends AppCompatActivity {

    /**
     * True only while weekendLastState flips the switch back; while it is true, setWeekend opens
     * no dialog.
     */
    Boolean blockDialog = false;

    /**
     * Whether the CO2 page (position 1) and the CWU page (position 2) show live values.
     * initViewPager sets them from the device's P1326 and P1330 values, where "0" means off and
     * any other value means on.
     */
    Boolean isCOViewEnabled = true;
    Boolean isCWUViewEnabled = true;

    /**
     * The last device passed to initViewPager. setNewMode, iconDescription and setStaticContent
     * read it without a null check, so they must not run before the first initViewPager call.
     */
    Pump data;

    /**
     * The last non-null count given to setCounter; page changes redraw the counter from it.
     */
    Count count;

    PumpPresenter presenter;

    PumpDetailsAdapter adapterViewPager;

    DialogInfo dialog;

    SwitchCompat switchView;

    SavedSettings savedSettings;

    /**
     * Read once from the intent in onCreate and used by the weekend request; the refresh listener
     * and onResume read the intent again instead.
     */
    String deviceId;

    String deviceType;

    /**
     * The page position the shared views show. setStaticContent reads it instead of taking a
     * parameter, so init and initViewPager set it before calling that method.
     */
    Integer currentViewType = 0;

    @Inject
    DevicesService devicesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ApplicationComponent appComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        // Injection runs before the presenter is built, because the presenter takes
        // devicesService, which stays null until inject(this).
        DaggerActivityComponent.builder().applicationComponent(appComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build()
                .inject(this);

        presenter = new PumpPresenter(this, devicesService);
        presenter.subscribe();


        deviceId = getIntent().getStringExtra(Utility.DEVICE_ID);
        deviceType = getIntent().getStringExtra(Utility.DEVICE_TYPE);

        // Both values go to the service before any request is made; a missing extra gives null
        // here.
        devicesService.saveDeviceId(deviceId);
        devicesService.saveDeviceType(deviceType);

        setContentView(R.layout.activity_pump);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        switchView = findViewById(R.id.switch1);

        // The switch reacts to clicks, not to checked-state changes, so setChecked calls from
        // weekendLastState and initWeekend do not open the confirm dialog.
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                SwitchCompat switchButton = (SwitchCompat) arg0;
                // By the time onClick runs, the switch has already toggled, so isChecked is the
                // state the user asks for.
                setWeekend(switchButton.isChecked());
            }
        });

        // A second listener set on the same view at the end of onCreate replaces this one.
        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.vendor.example/"));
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
        // Pull-to-refresh reloads the device, counters and saved settings together; the true flag
        // on getDevice is the same one onResume passes.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getDevice(getIntent().getStringExtra(Utility.DEVICE_TYPE), getIntent().getStringExtra(Utility.DEVICE_ID), true);
                presenter.getCounters(getIntent().getStringExtra(Utility.DEVICE_ID));
                presenter.getSavedSettings(getIntent().getStringExtra(Utility.DEVICE_ID));
            }
        });

        // The device itself is not requested here because onResume, which runs right after
        // onCreate, requests it.
        presenter.getCounters(getIntent().getStringExtra(Utility.DEVICE_ID));
        presenter.getSavedSettings(getIntent().getStringExtra(Utility.DEVICE_ID));

        // Replaces the listener set earlier on the same view, so a tap opens the contact page in
        // whatever app handles the link.
        findViewById(R.id.info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://www.vendor.example/pl/kontakt/"));
                startActivity(i);
            }
        });
    }

    /**
     * Confirming sends the new state as a one-element list, 1 for on and 0 for off. Cancelling,
     * or closing the dialog with back or a tap outside it, puts the switch back.
     */
    private void setWeekend(final boolean isChecked) {
        if (!blockDialog) {
            new MaterialDialog.Builder(this)
                    .title(R.string.dialog_title)
                    .content(R.string.dialog_content)
                    .positiveText(R.string.dialog_action_confirm)
                    .negativeText(R.string.dialog_action_cancel)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            List<Integer> types = new ArrayList<>();
                            if (isChecked) {
                                types.add(1);
                            } else {
                                types.add(0);
                            }
                            // Uses the id and type stored in onCreate, not the intent.
                            presenter.setWeekend(types, deviceType, deviceId);
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The button cancels the dialog next; without its cancel listener the
                            // switch goes back only once.
                            dialog.setOnCancelListener(null);
                            weekendLastState();
                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Covers back press and a tap outside the dialog, which dismiss it
                            // without a button.
                            weekendLastState();
                        }
                    })
                    .show();
        }
    }

    /**
     * The tap already toggled the switch, so inverting it restores the state from before the tap.
     * blockDialog is raised only while this runs.
     */
    public void weekendLastState() {
        blockDialog = true;
        switchView.setChecked(!switchView.isChecked());
        blockDialog = false;
    }

    /**
     * Shows or hides the pull-to-refresh spinner, and returns without a change when the window has
     * no root view.
     */
    public void setLoadingIndicator(final boolean active) {

        if (getWindow().getDecorView().getRootView() == null) {
            return;
        }

        final SwipeRefreshLayout srl =
                findViewById(R.id.refresh_layout);

        // Make sure setRefreshing() is called after the layout is done with everything else.
        srl.post(new Runnable() {
            @Override
            public void run() {
                srl.setRefreshing(active);
            }
        });
    }

    /**
     * Rebuilds the pager from a loaded device and draws page 0. onResume also calls it with the
     * cached device, so it can run several times on the same pager.
     */
    public void initViewPager(Pump data) {
        this.data = data;

        ViewPager vpPager = findViewById(R.id.vpPager);
        // The pager is the same on every call, so the listeners of the last call go first.
        vpPager.clearOnPageChangeListeners();
        adapterViewPager = new PumpDetailsAdapter(getSupportFragmentManager(), data);
        InkPageIndicator viewPagerIndicator = findViewById(R.id.indicator);
        vpPager.setAdapter(adapterViewPager);
        adapterViewPager.notifyDataSetChanged();
        // The pager and currentViewType are both reset to 0, so the views drawn below match the
        // visible page.
        vpPager.setCurrentItem(0);
        currentViewType = 0;
        vpPager.requestDisallowInterceptTouchEvent(true);
        viewPagerIndicator.setViewPager(vpPager);

        //check whether co and cwu are active
        isCOViewEnabled = !data.getData().get(0).getP1326().getContent().get(0).getValue().equals("0");
        // Only the first content entry of the first data item is read. For example, "0" for P1330
        // makes the CWU page show "---" and grey icons.
        isCWUViewEnabled = !data.getData().get(0).getP1330().getContent().get(0).getValue().equals("0");

        vpPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each swipe redraws every shared view for the new page.
                init(position);
            }
        });

        // The listener is added after setCurrentItem, so page 0 is drawn by these direct calls
        // instead.
        setNewMode(0);
        initSavedSettings(null, 0);
        setStaticContent();
        iconDescription(0);
        setStaticContent();
        setVisitors(0);
        // Null makes setCounter use the count cached by an earlier call, or leave the kWh text
        // unchanged if none exists.
        setCounter(null, 0);
    }

    /**
     * Relies on data already being set by initViewPager. Types outside 0 to 2 leave
     * operatingTemperature empty.
     */
    private void setNewMode(int type) {

        Timber.e("[DEVICE] setNewMode = " + type);

        TextView kw = findViewById(R.id.kw);
        TextView modeName = findViewById(R.id.modeName);
        PumpDriverDeviceModeStatus pumpDriverDeviceModeStatus = new PumpDriverDeviceModeStatus();
        String operatingTemperature = "";
        // Each page reads its own mode register: 0 uses CO1 with P100006, 1 uses CO2 with P100007,
        // and 2 uses CWU with P100005. The register's first value goes through getModeName.
        switch (type) {
            case 0:
                operatingTemperature = pumpDriverDeviceModeStatus.operatingTemperatureForDevice("CO1", data);
                modeName.setText(getModeName(data.getData().get(0).getP100006().getContent().get(0).getValue()));
                break;
            case 1:
                operatingTemperature = pumpDriverDeviceModeStatus.operatingTemperatureForDevice("CO2", data);
                modeName.setText(getModeName(data.getData().get(0).getP100007().getContent().get(0).getValue()));
                break;
            case 2:
                operatingTemperature = pumpDriverDeviceModeStatus.operatingTemperatureForDevice("CWU", data);
                modeName.setText(getModeName(data.getData().get(0).getP100005().getContent().get(0).getValue()));
                break;
        }

        Timber.e("[DEVICE] setNewMode registerName = " + operatingTemperature);

        // A disabled page shows "---" even though its temperature was computed; for example, type
        // 1 with isCOViewEnabled false gives "---". Page 0 always shows its temperature.
        if (!isCOViewEnabled && type == 1) {
            kw.setText("---");
        } else if (!isCWUViewEnabled && type == 2) {
            kw.setText("---");
        } else {
            kw.setText(operatingTemperature);
        }
    }

    public void initSavedSettings(SavedSettings data, int type) {
        // saved settings display is switched off
        if (!Boolean.valueOf(true)) {
            savedSettings(data, type);
        }
    }

    private void savedSettings(SavedSettings data, int type) {
        if (savedSettings == null && data != null) {
            savedSettings = data;
        }

        if (savedSettings == null) {
            return;
        }

        if (adapterViewPager != null) {
            adapterViewPager.update(savedSettings);
        }

        TextView kw = findViewById(R.id.kw);
        TextView modeName = findViewById(R.id.modeName);
        Boolean isSelected = false;

        for (SavedSetting setting : savedSettings.getData().getSavedSettings()) {
            if (setting.getSelected()) {
                kw.setText(setting.getValue());
                isSelected = true;
            }
        }


        if (!isSelected) {
            kw.setText(getResources().getString(R.string.default_name));
        }

        if (this.data == null) {
            return;
        }

        switch (type) {
            case 0:
                modeName.setText(getModeName(this.data.getData().get(0).getP100005().getContent().get(0).getValue()));
                break;
            case 1:
                modeName.setText(getModeName(this.data.getData().get(0).getP100006().getContent().get(0).getValue()));
                break;
            case 2:
                modeName.setText(getModeName(this.data.getData().get(0).getP100007().getContent().get(0).getValue()));
                break;
        }
    }

    /**
     * currentViewType is set first because setStaticContent reads it. setCounter gets the cached
     * count, so it only redraws.
     */
    private void init(int position) {
        currentViewType = position;
        initSavedSettings(null, position);
        setNewMode(position);
        setStaticContent();
        iconDescription(position);
        setCounter(count, position);
        setVisitors(position);
    }

    /**
     * Only position 2 shows the visitors view; any other position, including an unknown one,
     * leaves it hidden.
     */
    private void setVisitors(int position) {
        findViewById(R.id.visitors).setVisibility(View.GONE);
        switch (position) {
            case 0:
                findViewById(R.id.visitors).setVisibility(View.GONE);
                break;
            case 1:
                findViewById(R.id.visitors).setVisibility(View.GONE);
                break;
            case 2:
                findViewById(R.id.visitors).setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * A long snackbar on the root view; showToastError shows a toast with a different message.
     */
    public void showError() {
        Snackbar snackbar = Snackbar
                .make(findViewById(R.id.rootView), getString(R.string.dialog_error2), Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resuming redraws from the cached device at once, then asks for fresh data. This also
        // covers the first start, since onResume follows onCreate.
        if (data != null) {
            initViewPager(data);
        }
        presenter.getDevice(getIntent().getStringExtra(Utility.DEVICE_TYPE), getIntent().getStringExtra(Utility.DEVICE_ID), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter subscribed in onCreate.
        presenter.unsubscribe();
    }

    public void showToastError() {
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Positions 0 and 1 show the heating icon with a description from P100003 or P100004; position
     * 2 shows the water icon and hides the description.
     */
    public void iconDescription(int position) {

        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 turns the icon grey; the filter is applied only when the page is disabled.
        matrix.setSaturation(0);
        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(matrix);

        ImageView sun = findViewById(R.id.sun);

        switch (position) {
            case 0:
                findViewById(R.id.icon_description).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.icon_description)).setText(data.getData().get(0).getP100003().getContent().get(0).getValue());
                sun.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.grzanie));
                // The same ImageView serves all pages, so the previous page's grey filter is
                // cleared first.
                sun.clearColorFilter();
                break;
            case 1:
                findViewById(R.id.icon_description).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.icon_description)).setText(data.getData().get(0).getP100004().getContent().get(0).getValue());
                sun.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.grzanie));
                sun.clearColorFilter();
                if (!isCOViewEnabled) {
                    sun.setColorFilter(cf);
                }
                break;
            case 2:
                findViewById(R.id.icon_description).setVisibility(View.GONE);

                sun.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.woda));
                sun.clearColorFilter();
                if (!isCWUViewEnabled) {
                    sun.setColorFilter(cf);
                }
                break;

        }
    }

    public void setStaticContent() {

        // Page 0 always shows live values; pages 1 and 2 show them only when enabled, and
        // otherwise show "---" and grey icons.
        Timber.e("[STATIC] setStaticContent %s", currentViewType);

        if (currentViewType == 0) {
            ((TextView) findViewById(R.id.elo)).setText(String.format("%s %s", data.getData().get(0).getP156().getContent().get(0).getValue(), data.getData().get(0).getP156().getUnit()));
        } else if (isCOViewEnabled && currentViewType == 1) {
            ((TextView) findViewById(R.id.elo)).setText(String.format("%s %s", data.getData().get(0).getP156().getContent().get(0).getValue(), data.getData().get(0).getP156().getUnit()));
        } else if (isCWUViewEnabled && currentViewType == 2) {
            ((TextView) findViewById(R.id.elo)).setText(String.format("%s %s", data.getData().get(0).getP156().getContent().get(0).getValue(), data.getData().get(0).getP156().getUnit()));
        } else {
            ((TextView) findViewById(R.id.elo)).setText("---");
        }

        // A P100001 value of "0" means off: the green icon lights unless the page is disabled, the
        // second icon is grey, and the info dialog is disabled. Any other value greys the green
        // icon, lights the second one, and lets a tap on it open the info dialog. For example, "1"
        // on page 2 with CWU disabled makes both icons grey, yet the dialog stays enabled.
        Boolean status = !data.getData().get(0).getP100001().getContent().get(0).getValue().equals("0");

        if (!status) {
            if (currentViewType == 0 || isCOViewEnabled && currentViewType == 1) {
                ((ImageView) findViewById(R.id.iconGreen)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak));
            } else if (isCWUViewEnabled && currentViewType == 2) {
                ((ImageView) findViewById(R.id.iconGreen)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak));
            } else {
                ((ImageView) findViewById(R.id.iconGreen)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znakszary));
            }
            ((ImageView) findViewById(R.id.iconGrey)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2szary));
            disableDialogInfo();
        } else {
            ((ImageView) findViewById(R.id.iconGreen)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znakszary));
            if (currentViewType == 0 || isCOViewEnabled && currentViewType == 1) {
                ((ImageView) findViewById(R.id.iconGrey)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2));
            } else if (isCWUViewEnabled && currentViewType == 2) {
                ((ImageView) findViewById(R.id.iconGrey)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2));
            } else {
                ((ImageView) findViewById(R.id.iconGrey)).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.znak2szary));
            }
            enableDialogInfo();
        }
    }

    /**
     * Each tap builds a new DialogInfo and keeps it in dialog, so disableDialogInfo can close it.
     */
    public void enableDialogInfo() {
        Timber.e("[DIALOG] enableDialogInfo");
        findViewById(R.id.iconGrey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new DialogInfo();
                dialog.open(v.getContext());
            }
        });
    }

    /**
     * Removes the tap handler and closes any dialog still open, so a status change to "0" also
     * dismisses it.
     */
    public void disableDialogInfo() {
        findViewById(R.id.iconGrey).setOnClickListener(null);
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }

    public void setCounter(Count count, int type) {
        Log.e("[TEST]", "counter view" + type);
        Log.e("[TEST]", "isCOViewEnabled " + isCOViewEnabled);
        Log.e("[TEST]", "isCWUViewEnabled " + isCWUViewEnabled);

        // Disabled pages get "---" before the count is checked, so they show it even when no count
        // is loaded.
        if (!isCOViewEnabled && type == 1) {
            ((TextView) findViewById(R.id.kwh)).setText("---");
        } else if (!isCWUViewEnabled && type == 2) {
            ((TextView) findViewById(R.id.kwh)).setText("---");
        } else {
            // With neither an argument nor a cached count there is nothing to show, and the text
            // stays as it was.
            if (count == null && this.count == null) {
                return;
            }

            if (count != null) {
                this.count = count;
            }


            // Returns when no device is loaded yet, but only after caching the count, so a later
            // page change can draw it.
            if (data == null) {
                return;
            }

            // Uses current-year counters: page 0 shows heating work, 1 cooling and 2 CWU, each
            // written as value then unit.
            Counters counters = this.count.getData().getCurrentYear().getCounters();

            switch (type) {
                case 0:
                    ((TextView) findViewById(R.id.kwh)).setText(String.format("%s %s", counters.getSumWorkHpHeating().getValue(), counters.getSumWorkHpHeating().getUnit()));
                    break;
                case 1:
                    ((TextView) findViewById(R.id.kwh)).setText(String.format("%s %s", counters.getSumWorkHpCooling().getValue(), counters.getSumWorkHpCooling().getUnit()));
                    break;
                case 2:
                    ((TextView) findViewById(R.id.kwh)).setText(String.format("%s %s", counters.getSumWorkHpCwu().getValue(), counters.getSumWorkHpCwu().getUnit()));
                    break;
            }
        }
    }

    /**
     * "1" gives "EKO", "2" gives "KOMFORT", and any other value gives the turned-off text; a null
     * status throws NullPointerException from the string switch.
     */
    public String getModeName(String status) {

        switch (status) {
            case "1":
                return "EKO";
            case "2":
                return "KOMFORT";
        }

        return getString(R.string.turnedOff);
    }

    /**
     * Any value but "1" turns the switch off, and a null argument throws. Since setChecked does
     * not fire the click listener, no dialog opens.
     */
    public void initWeekend(String cyclicWeekend) {
        if (cyclicWeekend.equals("1")) {
            switchView.setChecked(true);
        } else {
            switchView.setChecked(false);
        }
    }

}
