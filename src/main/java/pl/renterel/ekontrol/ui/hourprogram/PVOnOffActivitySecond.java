/*
 * Edits the hour-by-hour on/off schedule of one day group and one of three program slots (0 to 2),
 * then writes it back to the device. The day (PV_VIEW_DAY) and slot (PV_VIEW) extras are read from
 * the intent again in both initView and sendData, to pick the field to load and the payload type
 * to send. loadData builds the rows from the intent's PVData, onHourClick toggles them in place,
 * and sendData turns them into 1/0 values. send posts them off the main thread; on failure it
 * reloads the rows from the unchanged PVData and shows a toast.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pv.Content;
import pl.renterel.ekontrol.data.pv.HourData;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.data.pv.response.P1106R;
import pl.renterel.ekontrol.data.pv.response.P1114R;
import pl.renterel.ekontrol.data.pv.response.P1122R;
import pl.renterel.ekontrol.data.pv.response.P1156R;
import pl.renterel.ekontrol.data.pv.response.P1160R;
import pl.renterel.ekontrol.data.pv.response.P1164R;
import pl.renterel.ekontrol.data.pv.response.P1176R;
import pl.renterel.ekontrol.data.pv.response.P1180R;
import pl.renterel.ekontrol.data.pv.response.P1184R;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.ui.hourprogram.adapter.HourProgramAdapter;
import pl.renterel.ekontrol.ui.hourprogram.model.HourItem;
import pl.renterel.ekontrol.ui.pv.PvActivity;
import pl.renterel.ekontrol.ui.pv.PvSettingsActivity;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Registers itself as the adapter's HourItemListener, so row taps arrive in onHourClick.
 */
public class PVOnOffActivitySecond extends AppCompatActivity implements HourProgramAdapter.HourItemListener {

    private RecyclerView recycler;
    private HourProgramAdapter adapter;
    private CompositeSubscription mSubscriptions;

    /**
     * Written by PVOnOffActivitySecond_MembersInjector during the injection in onCreate; send uses
     * it for the device type, id and save call.
     */
    @Inject DevicesService devicesService;

    /**
     * Holds the rows from the most recent loadData. Toggles change these objects directly, and a
     * reload replaces them.
     */
    ArrayList<HourItem> hourItems;
    /**
     * Matched against the PV_VIEW_DAY extra; for any other value initView leaves the list empty.
     */
    public static final int MONDAY = 1;
    public static final int SATURDAY = 2;
    public static final int SUNDAY = 3;

    /**
     * Assigned once in onCreate and not changed by edits or sends, so a reload after a failed send
     * shows the starting values again.
     */
    PVData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_off_activity);
        ApplicationComponent mainComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        // Runs before anything that needs devicesService.
        DaggerActivityComponent.builder()
                .applicationComponent(mainComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build().inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();

        // Read before initView, which reads from it.
        data = (PVData) getIntent().getSerializableExtra(PvActivity.PV_DATA);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Created empty and attached before initView fills it through loadData.
        adapter = new HourProgramAdapter(new ArrayList<HourItem>(0), this);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // The Send button only asks for confirmation first; sendData runs from the dialog's
        // positive button.
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        initView();
    }

    /**
     * Cancel has no callback, so it closes the dialog and leaves the rows as they are.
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
    private void showToastError()
    {
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }
    /**
     * Each row becomes 1 if on and 0 if off, in adapter order. For example on, on, off gives [1,
     * 1, 0].
     */
    private void sendData() {
        List<Integer> dataToSend = new ArrayList<>();
        for (HourItem item : adapter.getData())
        {
            dataToSend.add(item.getOn() ? 1 : 0);
        }
        BaseResponse response = null;
        // Nine payload types cover three days and three slots. For example day 3 (SUNDAY) with
        // slot 2 wraps the list in P1184R, the type paired with the P1184 field that initView
        // loads for the same extras.
        switch (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW_DAY))
        {
            case MONDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                    response = new BaseResponse(new P1106R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                    response = new BaseResponse(new P1156R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                    response = new BaseResponse(new P1176R(dataToSend));
                break;
            case SATURDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                    response = new BaseResponse(new P1114R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                    response = new BaseResponse(new P1160R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                    response = new BaseResponse(new P1180R(dataToSend));
                break;
            case SUNDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                    response = new BaseResponse(new P1122R(dataToSend));
                    else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                    response = new BaseResponse(new P1164R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                    response = new BaseResponse(new P1184R(dataToSend));
                break;
        }
        send(response);
    }

    /**
     * Runs the save on a new thread and delivers to the main thread. onErrorReturn replaces any
     * error with a null item, so the subscriber sees no error.
     */
    private void send(BaseResponse response) {
        Subscription sub = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), response)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    @Override
                    public JsonObject call(Throwable throwable) {
                        initView();
                        showToastError();
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {

                    }
                });
        mSubscriptions.add(sub);
    }

    /**
     * Slot 0 always gets the heater string resource as its label. Slots 1 and 2 use the first
     * content value of H133 and H134 on every day. For example MONDAY with slot 1 loads P1156 and
     * labels it from H133.
     */
    private void initView() {
        TextView title = findViewById(R.id.label);
        switch (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW_DAY))
        {
            case MONDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                {
                    loadData(data.getData().get(0).getP1106());
                    title.setText(getString(R.string.heater));
                } else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                {
                    loadData(data.getData().get(0).getP1156());
                    title.setText(data.getData().get(0).getH133().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                {
                    loadData(data.getData().get(0).getP1176());
                    title.setText(data.getData().get(0).getH134().getContent().get(0).getValue());
                }
                break;
            case SATURDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                {
                    loadData(data.getData().get(0).getP1114());
                    title.setText(getString(R.string.heater));
                } else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                {
                    loadData(data.getData().get(0).getP1160());
                    title.setText(data.getData().get(0).getH133().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                {
                    loadData(data.getData().get(0).getP1180());
                    title.setText(data.getData().get(0).getH134().getContent().get(0).getValue());
                }
                break;
            case SUNDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                {
                    loadData(data.getData().get(0).getP1122());
                    title.setText(getString(R.string.heater));
                } else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                {
                    loadData(data.getData().get(0).getP1164());
                    title.setText(data.getData().get(0).getH133().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                {
                    loadData(data.getData().get(0).getP1184());
                    title.setText(data.getData().get(0).getH134().getContent().get(0).getValue());
                }
                break;
        }
    }

    /**
     * A value that is not an HourData, null included, gives an empty row list. Each row's position
     * is its index in the content list, which onHourClick relies on.
     */
    private void loadData(Object data) {

        hourItems = new ArrayList<>();
        if (data instanceof HourData)
        {
            int i = 0;
            for (Content content : ((HourData)data).getContent())
            {
                hourItems.add(new HourItem(content.getName(), isOn(content.getValue()), i++));
            }
        }
        adapter.replaceData(hourItems);
        ((TextView)findViewById(R.id.title)).setText(getIntent().getExtras().getString("title"));

    }

    /**
     * Non-zero means on; "0" means off. Non-numeric text throws NumberFormatException out of
     * loadData.
     */
    private boolean isOn(String status)
    {
        return Integer.parseInt(status) != 0;
    }

    /**
     * Treats the up arrow as back, closing the screen without sending, and reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Finds the row by its position index and flips its state; since the indices are distinct, one
     * row changes. For example tapping position 0 while it is on turns it off. The adapter then
     * gets a new list of the same row objects.
     */
    @Override
    public void onHourClick(HourItem clickedHour) {
        ArrayList<HourItem> data = new ArrayList<>();
        int position = clickedHour.getPosition();
        for (HourItem item : hourItems)
        {
            if (item.getPosition() == position)
                item.setOn(!item.getOn());
            data.add(item);
        }
        adapter.replaceData(data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A send still in flight is dropped, so its callbacks do not reach this destroyed activity.
        mSubscriptions.unsubscribe();
    }
}
