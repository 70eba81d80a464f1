/*
 * Shows a list of saved pump settings passed in the launching intent, lets the user select one,
 * and sends the chosen setting's id to DevicesService after a confirmation dialog.
 * SavedSettingsAdapter owns the list and the selection, and this activity reads the selection back
 * from it when sending. If no entry is selected, a prompt is shown instead of sending. If the send
 * fails, the list from the intent is loaded into the adapter again and an error toast is shown.
 * Pending sends are tied to the activity's lifetime through a CompositeSubscription.
 */
package pl.renterel.ekontrol.ui.pump;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.settings.SavedSetting;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.ui.pump.adapter.SavedSettingsAdapter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SavedSettingsPump extends AppCompatActivity implements SavedSettingsAdapter.SavedSettingsListener {

    /**
     * Filled in by inject(this) in onCreate, so it is null before that call and must not be used
     * earlier.
     */
    @Inject
    DevicesService devicesService;

    ArrayList<SavedSetting> settings;

    private SavedSettingsAdapter adapter;
    private RecyclerView recycler;
    private CompositeSubscription mSubscriptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_settings);
        ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        // Injection has to happen before any use of devicesService, which sendData calls.
        DaggerActivityComponent.builder().applicationComponent(applicationComponent).loginModule(new LoginModule()).devicesModule(new DevicesModule()).build().inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Starts with an empty list so the RecyclerView has an adapter at once; the real data is
        // put in at the end of onCreate.
        adapter = new SavedSettingsAdapter(new ArrayList<SavedSetting>(0), this);

        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });

        Bundle bundle = getIntent().getExtras();
        settings = bundle.getParcelableArrayList("ARRAY_SETTINGS");
        // The extras must carry a parcelable list under "ARRAY_SETTINGS", because replaceData
        // throws if it is given null.
        adapter.replaceData(settings);
    }

    /**
     * Sending happens only after the user confirms; cancelling the dialog does nothing.
     */
    private void showDialog() {
        new MaterialDialog.Builder(this)
                .title(R.string.dialog_title)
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
     * Tells the user that nothing is selected; it has only a confirm button and no callback.
     */
    private void showDialogSelect() {
        new MaterialDialog.Builder(this)
                .title(R.string.dialog_select_title)
                .content(R.string.dialog_select_content)
                .positiveText(R.string.dialog_select_action_confirm)
                .show();
    }

    private void showToastError() {
        Toast toast = Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG);
        toast.show();
    }

    @Override
    public void onSettingClick(SavedSetting setting) {

    }

    /**
     * Scans the adapter's current list for a selected entry and sends its id as a string. If
     * several were selected the last one in the list would win, but the adapter's click handling
     * leaves at most one selected. Example: with ids 4, 7 and 9 and only 7 selected, selected
     * becomes "7".
     */
    private void sendData() {
        String selected = null;
        ArrayList<SavedSetting> array = adapter.getData();
        for (SavedSetting setting: array) {
            if (setting.getSelected()) {
                selected = setting.getId()+"";
            }
        }

        if (selected == null){
            showDialogSelect();
            return;
        }

        // The device id comes from devicesService itself, not from this activity's intent.
        Subscription subscription = devicesService.saveSettings(devicesService.getDeviceId(), selected)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    // Rolls the list back to the one from the intent and shows the error toast; a
                    // successful response triggers nothing.
                    public JsonObject call(Throwable throwable) {
                        restoredData();
                        showToastError();
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {

                    }
                });
        mSubscriptions.add(subscription);
    }

    private void restoredData() {
        Bundle bundle = getIntent().getExtras();
        ArrayList<SavedSetting> setting = bundle.getParcelableArrayList("ARRAY_SETTINGS");
        adapter.replaceData(setting);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Makes the toolbar's up arrow act like the back button.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A send still in flight is dropped, so its callbacks do not reach this destroyed activity.
        mSubscriptions.unsubscribe();
    }
}
