/*
 * Edits one of a pump's three hourly on/off programs and sends it to the device service. The
 * caller passes the program type under VIEW_TYPE and the program data under the matching key.
 * initView picks that data, and loadData turns each entry into a PumpHourItem and fills the
 * adapter. initView also records the type in datType. Taps come back through onHourClick, which
 * swaps the changed item into the adapter's list. After the user confirms a dialog, sendData
 * collects the adapter's values in order and saves them, wrapped in the request class that datType
 * chooses, then reports success or failure with a toast.
 */
package pl.renterel.ekontrol.ui.hourprogram;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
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
import java.util.List;

import javax.inject.Inject;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.R;
import pl.renterel.ekontrol.data.pump.Content;
import pl.renterel.ekontrol.data.pump.P1288;
import pl.renterel.ekontrol.data.pump.P1292;
import pl.renterel.ekontrol.data.pump.P1296;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.response.pump.P1288Response;
import pl.renterel.ekontrol.response.pump.P1292Response;
import pl.renterel.ekontrol.response.pump.P1296Response;
import pl.renterel.ekontrol.ui.hourprogram.adapter.PumpHoursAdapter;
import pl.renterel.ekontrol.ui.hourprogram.model.PumpHourItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PumpV2OnOffActivity extends AppCompatActivity implements PumpHoursAdapter.HourItemListener {
    /**
     * Intent extra keys for the program data: initView reads P_260 for MONDAY, P_264 for SATURDAY
     * and P_268 for SUNDAY.
     */
    public static final String P_260 = "p260";
    public static final String P_264 = "p264";
    public static final String P_268 = "p268";
    public static final String VIEW_TYPE = "view_type";
    public static final String TITLE = "title";
    /**
     * Program types, used both as the VIEW_TYPE extra value and as datType. MONDAY stands for the
     * weekday program, as the comments in sendData mark it.
     */
    public static final int MONDAY = 1;
    public static final int SATURDAY = 2;
    public static final int SUNDAY = 3;


    /**
     * Set by the injection in onCreate and null until then, so sendData must not run before it.
     */
    @Inject
    DevicesService devicesService;

    private PumpHoursAdapter adapter;
    private RecyclerView recycler;
    private CompositeSubscription mSubscriptions;
    /**
     * Program type of the data on screen, set by initView. It stays 0 when VIEW_TYPE is none of
     * the three types, and in that case sendData sends nothing.
     */
    public int datType = 0;
    /**
     * Items as loaded from the intent. onHourClick builds each new adapter list from these.
     */
    ArrayList<PumpHourItem> hourItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_off_activity);

        // Injection has to happen here, before anything uses devicesService.
        ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        DaggerActivityComponent.builder()
                .applicationComponent(applicationComponent)
                .loginModule(new LoginModule())
                .devicesModule(new DevicesModule())
                .build().inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Set up listing
        adapter = new PumpHoursAdapter(new ArrayList<>(0), this);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Sending goes through a confirmation dialog, and only its positive button calls sendData.
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });


        TextView text = findViewById(R.id.label);
        // getExtras() must not be null here. The caller puts the circuit name under "label".
        text.setText(getIntent().getExtras().getString("label"));
        // initView also sets the title TextView, from the TITLE extra.
        initView();
    }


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

    private void showToastError() {
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }


    /**
     * Values are read from the adapter in list order, so each item's place in the list decides
     * which hour it sets. datType chooses which request class wraps them.
     */
    private void sendData() {

        List<Integer> values = new ArrayList<>();
        for (PumpHourItem item : adapter.getData()) {
            values.add(item.getValue());
        }


        // pon - pt
        if (datType == MONDAY) {

            BaseResponse baseResponse = new BaseResponse(new P1288Response(values));
            // Device type and id come from the service itself. The request runs on a new thread,
            // and its result is delivered on the main thread, where the toasts and views may be
            // touched.
            Subscription subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), baseResponse)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Func1<Throwable, JsonObject>() {
                        @Override
                        public JsonObject call(Throwable throwable) {
                            // On failure the list is reloaded from the intent extras. The screen
                            // goes back to the values it opened with, and the user's edits are
                            // dropped.
                            initView();
                            showToastError();
                            return null;
                        }
                    })
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            // null comes from onErrorReturn, the error toast was already shown
                            if (jsonObject != null) {
                                showToastSuccess();
                            }
                        }
                    });

            mSubscriptions.add(subscription);
        }


        // sobota

        if (datType == SATURDAY) {

            // Same request as the one above, wrapped for the Saturday program.
            BaseResponse baseResponse = new BaseResponse(new P1292Response(values));
            Subscription subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), baseResponse)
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
                            if (jsonObject != null) {
                                showToastSuccess();
                            }
                        }
                    });

            mSubscriptions.add(subscription);
        }


        // neidziela

        if (datType == SUNDAY) {
            // Same request again, wrapped for the Sunday program.
            BaseResponse baseResponse = new BaseResponse(new P1296Response(values));
            Subscription subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), baseResponse)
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
                            if (jsonObject != null) {
                                showToastSuccess();
                            }

                        }
                    });

            mSubscriptions.add(subscription);
        }

    }

    private void showToastSuccess() {
        Toast.makeText(this, getString(R.string.dialog_success), Toast.LENGTH_LONG).show();
    }


    /**
     * getExtras() must be non-null. For an unknown view type nothing is loaded and datType keeps
     * its value. After a failed send this runs again and rebuilds the list from the same extras.
     */
    private void initView() {
        int viewType = getIntent().getExtras().getInt(VIEW_TYPE);
        switch (viewType) {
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
     * Each entry's index in getContent() becomes its position, which onHourClick matches on. A
     * value that is not a decimal integer makes parseInt throw. If data is null or none of the
     * three types, the adapter gets an empty list.
     */
    private void loadData(Object data) {
        hourItems = new ArrayList<>();

        if (data instanceof P1288) {
            int i = 0;
            for (Content c : ((P1288) data).getContent()) {
                hourItems.add(new PumpHourItem(c.getName(), Integer.parseInt(c.getValue()), i));
                i++;
            }
        }


        if (data instanceof P1292) {
            int i = 0;
            for (Content c : ((P1292) data).getContent()) {
                hourItems.add(new PumpHourItem(c.getName(), Integer.parseInt(c.getValue()), i));
                i++;
            }
        }

        if (data instanceof P1296) {
            int i = 0;
            for (Content c : ((P1296) data).getContent()) {
                hourItems.add(new PumpHourItem(c.getName(), Integer.parseInt(c.getValue()), i));
                i++;
            }
        }

        // The adapter is handed hourItems itself. Later edits replace the adapter's data with
        // newly built lists.
        adapter.replaceData(hourItems);
        TextView text = findViewById(R.id.title);
        text.setText(getIntent().getExtras().getString(TITLE));
    }


    private boolean setSelection(String value) {
        if (Integer.parseInt(value) == 0) {
            return true;
        } else
            return false;
    }


    /**
     * The toolbar's up arrow acts like back, and returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * The new list keeps the order of hourItems and puts clickedItem in place of the item with the
     * same position. Example: with items at positions 0 to 23 and a click on position 5, the
     * result holds 24 items with clickedItem at index 5.
     */
    @Override
    public void onHourClick(PumpHourItem clickedItem) {

        ArrayList<PumpHourItem> items = new ArrayList<>();

        int position = clickedItem.getPosition();

        for (PumpHourItem item : hourItems) {
            if (item.getPosition() == position) item = clickedItem;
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
