/*
 * Edits the hour-by-hour on/off schedule of one day group and one program slot, then writes it
 * back to the device. The PV_VIEW_DAY extra (the MONDAY, SATURDAY or SUNDAY constants) and the
 * PV_VIEW extra (0 to 3) are read from the intent each time initView or sendData runs, so both
 * choose matching field and payload types. initView passes the chosen field of the intent's PVData
 * to loadData, which builds the HourItem rows. onHourClick flips rows in place, and sendData reads
 * the adapter's rows back as 1/0 values for send. A failed send reloads the rows from the
 * unchanged PVData and shows a toast.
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
import pl.renterel.ekontrol.data.pv.response.P1014R;
import pl.renterel.ekontrol.data.pv.response.P1018R;
import pl.renterel.ekontrol.data.pv.response.P1022R;
import pl.renterel.ekontrol.data.pv.response.P1034R;
import pl.renterel.ekontrol.data.pv.response.P1038R;
import pl.renterel.ekontrol.data.pv.response.P1042R;
import pl.renterel.ekontrol.data.pv.response.P1054R;
import pl.renterel.ekontrol.data.pv.response.P1058R;
import pl.renterel.ekontrol.data.pv.response.P1062R;
import pl.renterel.ekontrol.data.pv.response.P1074R;
import pl.renterel.ekontrol.data.pv.response.P1078R;
import pl.renterel.ekontrol.data.pv.response.P1082R;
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
 * Acts as its own adapter's listener, so row taps come back through onHourClick.
 */
public class PVOnOffActivity extends AppCompatActivity implements HourProgramAdapter.HourItemListener {

    private RecyclerView recycler;
    private HourProgramAdapter adapter;
    private CompositeSubscription mSubscriptions;

    /**
     * Set by the DaggerActivityComponent injection in onCreate; send relies on it for the device
     * type, the device id and the save call.
     */
    @Inject DevicesService devicesService;

    /**
     * Rows built by the latest loadData. onHourClick changes these same objects, so edits last
     * until the next loadData rebuilds them from data.
     */
    ArrayList<HourItem> hourItems;
    /**
     * Compared with the PV_VIEW_DAY extra in initView and sendData. A value outside 1 to 3 matches
     * no case, so initView loads no rows.
     */
    public static final int MONDAY = 1;
    public static final int SATURDAY = 2;
    public static final int SUNDAY = 3;

    /**
     * Taken from the intent in onCreate and never reassigned, so each initView call restores the
     * values the screen opened with. Only the first element of getData() is read.
     */
    PVData data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_off_activity);
        ApplicationComponent mainComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        // Injection runs first, so devicesService is set before any send can start.
        DaggerActivityComponent.builder()
                .applicationComponent(mainComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build().inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();

        // Must be read before initView runs at the end of onCreate, because initView dereferences
        // data.
        data = (PVData) getIntent().getSerializableExtra(PvActivity.PV_DATA);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Shows the up arrow, which onSupportNavigateUp handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter starts empty and is attached before initView, because loadData calls
        // replaceData on it.
        adapter = new HourProgramAdapter(new ArrayList<HourItem>(0), this);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // A tap only opens the confirmation dialog; nothing is sent unless the user confirms
        // there.
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        initView();
    }

    /**
     * Only the positive button has a callback, so cancelling just closes the dialog and keeps the
     * edits on screen.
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
     * Called from send's error handler, which runs on the main thread, so showing a Toast there is
     * allowed.
     */
    private void showToastError()
    {
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }
    /**
     * Turns the adapter's rows, in list order, into 1 for on and 0 for off. For example rows off,
     * on, on become [0, 1, 1]. The list index matches the index each row got in loadData.
     */
    private void sendData() {
        List<Integer> dataToSend = new ArrayList<>();
        for (HourItem item : adapter.getData())
        {
            dataToSend.add(item.getOn() ? 1 : 0);
        }
        BaseResponse response = null;
        // Day and slot choose one of twelve payload types. For example day 2 (SATURDAY) with slot
        // 1 wraps the list in P1038R, the type paired with the P1038 field that initView loaded
        // for the same extras.
        switch (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW_DAY))
        {
            case MONDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                    response = new BaseResponse(new P1014R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                    response = new BaseResponse(new P1034R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                    response = new BaseResponse(new P1054R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 3)
                    response = new BaseResponse(new P1074R(dataToSend));
                break;
            case SATURDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                    response = new BaseResponse(new P1018R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                    response = new BaseResponse(new P1038R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                    response = new BaseResponse(new P1058R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 3)
                    response = new BaseResponse(new P1078R(dataToSend));
                break;
            case SUNDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                    response = new BaseResponse(new P1022R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                    response = new BaseResponse(new P1042R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                    response = new BaseResponse(new P1062R(dataToSend));
                else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 3)
                    response = new BaseResponse(new P1082R(dataToSend));

                break;
        }
        send(response);
    }

    /**
     * The save call is subscribed on a new thread, and results are moved to the main thread before
     * the error handler runs. Any failure is turned into a null item by onErrorReturn, so the
     * subscriber never receives onError.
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
        // Added to the group so that onDestroy can cancel it.
        mSubscriptions.add(sub);
    }

    /**
     * Slot 0 takes its label from H129, slot 1 from H130, slot 2 from H131 and slot 3 from H132 on
     * every day. So the label depends only on the slot, while the rows depend on both extras. For
     * example SUNDAY with slot 2 loads P1062 and shows the first content value of H131.
     */
    private void initView() {
        TextView title = findViewById(R.id.label);
        switch (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW_DAY))
        {
            case MONDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                {
                    loadData(data.getData().get(0).getP1014());
                    title.setText(data.getData().get(0).getH129().getContent().get(0).getValue());
                } else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                {
                    loadData(data.getData().get(0).getP1034());
                    title.setText(data.getData().get(0).getH130().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                {
                    loadData(data.getData().get(0).getP1054());
                    title.setText(data.getData().get(0).getH131().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 3)
                {
                    loadData(data.getData().get(0).getP1074());
                    title.setText(data.getData().get(0).getH132().getContent().get(0).getValue());
                }
                break;
            case SATURDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                {
                    loadData(data.getData().get(0).getP1018());
                    title.setText(data.getData().get(0).getH129().getContent().get(0).getValue());
                } else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                {
                    loadData(data.getData().get(0).getP1038());
                    title.setText(data.getData().get(0).getH130().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                {
                    loadData(data.getData().get(0).getP1058());
                    title.setText(data.getData().get(0).getH131().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 3)
                {
                    loadData(data.getData().get(0).getP1078());
                    title.setText(data.getData().get(0).getH132().getContent().get(0).getValue());
                }
                break;
            case SUNDAY:
                if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 0)
                {
                    loadData(data.getData().get(0).getP1022());
                    title.setText(data.getData().get(0).getH129().getContent().get(0).getValue());
                } else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 1)
                {
                    loadData(data.getData().get(0).getP1042());
                    title.setText(data.getData().get(0).getH130().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 2)
                {
                    loadData(data.getData().get(0).getP1062());
                    title.setText(data.getData().get(0).getH131().getContent().get(0).getValue());
                }  else if (getIntent().getExtras().getInt(PvSettingsActivity.PV_VIEW) == 3)
                {
                    loadData(data.getData().get(0).getP1082());
                    title.setText(data.getData().get(0).getH132().getContent().get(0).getValue());
                }
                break;
        }
    }

    /**
     * Takes Object because the field getters are passed straight in. Anything that is not an
     * HourData, including null, leaves an empty list, so the screen shows no rows. The header text
     * always comes from the "title" extra.
     */
    private void loadData(Object data) {

        hourItems = new ArrayList<>();
        if (data instanceof HourData)
        {
            int i = 0;
            for (Content content : ((HourData)data).getContent())
            {
                // Each entry's position is its index in the content list, for example 0 to 23 for
                // 24 entries. onHourClick finds the row by this index.
                hourItems.add(new HourItem(content.getName(), isOn(content.getValue()), i++));
            }
        }
        adapter.replaceData(hourItems);
        ((TextView)findViewById(R.id.title)).setText(getIntent().getExtras().getString("title"));

    }

    /**
     * Any non-zero integer text counts as on and "0" as off; for example "2" gives true. Text that
     * is not a number makes parseInt throw NumberFormatException, which stops loadData.
     */
    private boolean isOn(String status)
    {
        return Integer.parseInt(status) != 0;
    }

    /**
     * The up arrow acts like back and closes the screen without sending. Returning true marks the
     * navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Rows are matched by position, not by identity, and loadData gives each row its own index, so
     * one row flips. For example, tapping position 5 while it is off turns it on. The same
     * HourItem objects are put into a new list that is handed to the adapter.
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
