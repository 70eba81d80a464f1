/*
 * Shows one hour schedule, chosen by the VIEW_TYPE extra, as an editable list and sends the edited
 * values to the device once the user confirms. onCreate injects DevicesService, sets up the
 * toolbar and an empty PumpHoursAdapter, then initView loads the matching serialized schedule from
 * the intent and records its kind in datType. Clicks in the list come back through onHourClick,
 * which puts the clicked item into a fresh list. The send button opens a confirmation dialog whose
 * positive button calls sendData. sendData posts the adapter's values in a response class picked
 * by datType and reports the outcome with a toast.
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
import pl.renterel.ekontrol.data.pump.Content;
import pl.renterel.ekontrol.data.pump.P1084;
import pl.renterel.ekontrol.data.pump.P1088;
import pl.renterel.ekontrol.data.pump.P1092;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.response.pump.P1084Response;
import pl.renterel.ekontrol.response.pump.P1088Response;
import pl.renterel.ekontrol.response.pump.P1092Response;
import pl.renterel.ekontrol.ui.hourprogram.adapter.PumpHoursAdapter;
import pl.renterel.ekontrol.ui.hourprogram.model.PumpHourItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Registered as the adapter's HourItemListener, so hour clicks in the list are delivered to
 * onHourClick.
 */
public class PumpV3OnOffActivity extends AppCompatActivity implements PumpHoursAdapter.HourItemListener {

    /**
     * Intent extra keys for the three schedule objects. initView reads one of them, chosen by
     * VIEW_TYPE, and PumpV3ProgramActivity writes them under these same keys.
     */
    public static final String P_260 = "p260";
    public static final String P_264 = "p264";
    public static final String P_268 = "p268";
    public static final String VIEW_TYPE = "view_type";
    public static final String TITLE = "title";
    /**
     * Values for the VIEW_TYPE extra and for datType. Each one selects both the intent key read in
     * initView and the response class built in sendData.
     */
    public static final int MONDAY = 1;
    public static final int SATURDAY = 2;
    public static final int SUNDAY = 3;
    private PumpHoursAdapter adapter;
    private RecyclerView recycler;
    private CompositeSubscription mSubscriptions;

    @Inject
    DevicesService devicesService;

    /**
     * The items as loaded from the intent, with positions 0..n-1; loadData replaces this list.
     */
    ArrayList<PumpHourItem> hourItems;
    /**
     * Stays 0 until initView matches MONDAY, SATURDAY or SUNDAY; while it is 0, sendData builds no
     * request.
     */
    public int datType=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_off_activity);
        RenterelApplication app = (RenterelApplication) getApplication();
        ApplicationComponent applicationComponent = app.getApplicationComponent();
        // Fills devicesService, which sendData depends on.
        DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build()
                .inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Starts empty; initView at the end of onCreate fills it from the intent.
        adapter = new PumpHoursAdapter(new ArrayList<PumpHourItem>(0), this);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The button only opens the confirmation dialog, so nothing is posted until the positive
        // button is pressed.
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });
        TextView label = findViewById(R.id.label);
        label.setText(getResources().getString(R.string.hot_water));
        initView();
    }

    private void showToastError() {
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }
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
                })
                .show();
    }
    private void showToastSuccess() {
        Toast.makeText(this, getString(R.string.dialog_success), Toast.LENGTH_LONG).show();
    }

    /**
     * Values are read from the adapter in display order. For example, three items with values 1,
     * 0, 1 are sent as [1, 0, 1] inside a P1084Response when datType is MONDAY. The three branches
     * differ only in the response class.
     */
    private void sendData(){
        List<Integer> values = new ArrayList<>();
        for (PumpHourItem item:adapter.getData()) {
            values.add(item.getValue());
        }
        if(datType ==MONDAY){
            BaseResponse baseResponse = new BaseResponse(new P1084Response (values));
            // The save runs on a new thread, and its result is handled on the main thread, where
            // toasts and view updates can be made.
            Subscription subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(),baseResponse)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Func1<Throwable, JsonObject>() {
                        @Override
                        public JsonObject call(Throwable throwable) {
                            // On failure the list is reloaded from the intent extras, which drops
                            // the unsent edits. Null is then emitted in place of a result, and the
                            // subscriber below treats it as no success.
                            initView();
                            showToastError();
                            return null;
                        }
                    })
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            // Only a non-null reply counts as success; null is what the error path
                            // emits.
                            if (jsonObject != null) showToastSuccess();
                        }
                    });
            // Held until onDestroy; finished sends stay in the group.
            mSubscriptions.add(subscription);
        }
        // Same flow as the MONDAY branch, but the values are wrapped in P1088Response.
        if(datType ==SATURDAY){
            BaseResponse baseResponse = new BaseResponse(new P1088Response (values));
            Subscription subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(),baseResponse)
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
                            if (jsonObject != null) showToastSuccess();
                        }
                    });
            mSubscriptions.add(subscription);
        }
        // Same flow again, with P1092Response.
        if(datType ==SUNDAY){
            BaseResponse baseResponse = new BaseResponse(new P1092Response (values));
            Subscription subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(),baseResponse)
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
                            if (jsonObject != null) showToastSuccess();
                        }
                    });
            mSubscriptions.add(subscription);
        }
    }

    /**
     * Runs from onCreate and again after each failed send. Every call rebuilds the list from the
     * unchanged intent extras, so it also discards edits. A VIEW_TYPE matching none of the cases,
     * or a missing one (which getInt reads as 0), loads nothing and leaves datType unchanged.
     */
    private void initView() {
        switch (getIntent().getExtras().getInt(VIEW_TYPE)) {
            case MONDAY:
                loadData(getIntent().getSerializableExtra(P_260));
                datType = MONDAY;
                break;
            case SATURDAY:
                loadData(getIntent().getSerializableExtra(P_264));
                datType = SATURDAY;
                break;
            case SUNDAY:
                loadData(getIntent().getSerializableExtra(P_268));
                datType = SUNDAY;
                break;
        }
    }

    /**
     * Builds one PumpHourItem per Content entry, with position 0, 1, 2 and so on in content order;
     * onHourClick matches on that position. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException. If p is none of the three types, the adapter receives an empty list.
     */
    private void loadData(Object p) {
        hourItems = new ArrayList<PumpHourItem>();
        int position = 0;
        if(p instanceof P1084){
            for (Content content : ((P1084) p).getContent()) {
                hourItems.add(new PumpHourItem(content.getName(), Integer.parseInt(content.getValue()),position));
                position++;
            }
        }
        if(p instanceof P1088){
            for (Content content : ((P1088) p).getContent()) {
                hourItems.add(new PumpHourItem(content.getName(), Integer.parseInt(content.getValue()),position));
                position++;
            }
        }
        if(p instanceof P1092){
            for (Content content : ((P1092) p).getContent()) {
                hourItems.add(new PumpHourItem(content.getName(), Integer.parseInt(content.getValue()),position));
                position++;
            }
        }
        // hourItems is kept as the base list that onHourClick rebuilds from.
        adapter.replaceData(hourItems);
        TextView title = findViewById(R.id.title);
        title.setText(getIntent().getExtras().getString(TITLE));
    }

    private boolean setSelection(String value) {
        return Integer.parseInt(value) == 0;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds a new list from hourItems in which the entry that shares the clicked item's position
     * is replaced by the clicked item, then passes it to the adapter. With positions 0..3 and a
     * click on position 2, the new list holds the original items 0, 1 and 3, with the clicked item
     * at index 2.
     */
    @Override
    public void onHourClick(PumpHourItem pumpHourItem) {
        ArrayList<PumpHourItem> items = new ArrayList<>();
        int position = pumpHourItem.getPosition();
        for (PumpHourItem item: hourItems) {
            if (item.getPosition() == position) {
                // Only the loop variable is reassigned, so hourItems keeps its old element and the
                // replacement appears only in the new list.
                item = pumpHourItem;
            }
            items.add(item);
        }
        adapter.replaceData(items);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A send still in flight is dropped, so its callbacks do not reach this destroyed activity.
        mSubscriptions.unsubscribe();
    }
}
