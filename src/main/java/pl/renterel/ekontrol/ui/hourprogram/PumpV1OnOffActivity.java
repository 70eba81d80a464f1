/*
 * Shows one group of hourly pump values as an editable list and saves the whole list back to the
 * device. onCreate injects devicesService and sets up the toolbar and RecyclerView. initView then
 * chooses the group from the VIEW_TYPE extra, turns the matching P1198, P1202 or P1206 extra into
 * PumpHourItem rows and sets datType. The adapter hands items back through onHourClick, which
 * rebuilds the list around them. The send button leads through a confirmation dialog to sendData,
 * which wraps the adapter's values in the response type chosen by datType, saves them off the main
 * thread and shows a result toast.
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
import pl.renterel.ekontrol.data.pump.P1198;
import pl.renterel.ekontrol.data.pump.P1202;
import pl.renterel.ekontrol.data.pump.P1206;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.response.pump.P1198Response;
import pl.renterel.ekontrol.response.pump.P1202Response;
import pl.renterel.ekontrol.response.pump.P1206Response;
import pl.renterel.ekontrol.ui.hourprogram.adapter.PumpHoursAdapter;
import pl.renterel.ekontrol.ui.hourprogram.model.PumpHourItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Implements the adapter's listener so PumpHoursAdapter can pass items back to onHourClick.
 */
public class PumpV1OnOffActivity extends AppCompatActivity implements PumpHoursAdapter.HourItemListener {

    /**
     * Intent extra keys, all filled by PumpV1ProgramActivity.navigateToActivity, which puts data
     * under only the one of P_260, P_264 or P_268 that matches the VIEW_TYPE it sends.
     */
    public final static String TITLE = "title";
    public final static String LABEL = "label";
    public final static String VIEW_TYPE = "view_type";
    public final static String P_260 = "p260";
    public final static String P_264 = "p264";
    public final static String P_268 = "p268";

    /**
     * Values for datType, equal to the VIEW_TYPE numbers 1, 2 and 3 that initView switches on.
     */
    public final static int MONDAY = 1;
    public final static int SATURDAY = 2;
    public final static int SUNDAY = 3;


    /**
     * Assigned by the members injector during onCreate; it stays package-private because the
     * injector writes the field directly.
     */
    @Inject
    DevicesService devicesService;

    private RecyclerView recycler;
    private PumpHoursAdapter adapter;
    /**
     * Filled only by loadData; onHourClick builds each new list from it.
     */
    ArrayList<PumpHourItem> hourItems;

    private CompositeSubscription mSubscriptions;
    /**
     * Stays 0 until initView matches a VIEW_TYPE; sendData picks its payload type from it.
     */
    public int datType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_off_activity);
        ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();
        // Injection has to happen before any send, since sendData calls devicesService.
        DaggerActivityComponent.builder().applicationComponent(applicationComponent).loginModule(new LoginModule()).devicesModule(new DevicesModule()).build().inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        // Starts empty; loadData fills it through replaceData once the extras are read.
        adapter = new PumpHoursAdapter(new ArrayList<PumpHourItem>(0), this);
        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // A tap only opens the confirmation dialog; the data goes out from the dialog's positive
        // button.
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        ((TextView) findViewById(R.id.label)).setText(getIntent().getExtras().getString(LABEL));

        // Runs after the adapter is attached, because loadData calls adapter.replaceData.
        initView();


    }


    private void showDialog() {
        // Only the positive button has a callback, so cancelling or dismissing the dialog sends
        // nothing.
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


    private void showToastSuccess() {

        Toast.makeText(this, getString(R.string.dialog_success), Toast.LENGTH_LONG).show();
    }

    /**
     * Sends the whole hour list for the current day group. The values are read from the adapter,
     * not from hourItems, so edits made through onHourClick are included. If datType is still 0,
     * no branch matches and nothing is sent.
     */
    private void sendData() {
        Subscription subscription;
        // Example: rows with values 0, 1, 1 give the list [0, 1, 1], in the adapter's order.
        List<Integer> values = new ArrayList<>();
        for (PumpHourItem item : adapter.getData()) {
            values.add(item.getValue());
        }
        Timber.e("[PROGRAM] sendData");

        // The three branches differ only in the wrapper around the same value list: P1198Response,
        // P1202Response or P1206Response.
        if (datType == MONDAY) {

            BaseResponse baseResponse = new BaseResponse(new P1198Response(values));

            // The request runs on a new thread and its results come back on the main thread, so
            // initView and the toasts below can touch views.
            subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), baseResponse)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Func1<Throwable, JsonObject>() {
                        @Override
                        public JsonObject call(Throwable throwable) {
                            Timber.e("[PROGRAM] error " + throwable);
                            initView();
                            showToastError();
                            return null;
                        }
                    })
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            Timber.e("[PROGRAM] success");
                            // A null here means the error path already ran, so the success toast
                            // appears only for a real reply.
                            if (jsonObject != null) showToastSuccess();
                        }
                    });

            // Kept so onDestroy can cancel it.
            mSubscriptions.add(subscription);


        }


        // Same flow as the branch above, with a P1202Response.
        if (datType == SATURDAY) {
            BaseResponse baseResponse = new BaseResponse(new P1202Response(values));

            subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), baseResponse)

                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Func1<Throwable, JsonObject>() {
                        @Override
                        public JsonObject call(Throwable throwable) {
                            Timber.e("[PROGRAM] error " + throwable);
                            initView();
                            showToastError();
                            return null;
                        }
                    })
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            Timber.e("[PROGRAM] success");
                            if (jsonObject != null) showToastSuccess();
                        }
                    });
            mSubscriptions.add(subscription);


        }

        // Same flow, with a P1206Response.
        if (datType == SUNDAY) {
            BaseResponse baseResponse = new BaseResponse(new P1206Response(values));
            subscription = devicesService.saveBaseResponse(devicesService.getDeviceType(), devicesService.getDeviceId(), baseResponse)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Func1<Throwable, JsonObject>() {
                        @Override
                        public JsonObject call(Throwable throwable) {
                            Timber.e("[PROGRAM] error " + throwable);
                            initView();
                            showToastError();
                            return null;
                        }
                    })
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            Timber.e("[PROGRAM] success");
                            if (jsonObject != null) showToastSuccess();
                        }
                    });
            mSubscriptions.add(subscription);


        }

    }

    /**
     * Reads VIEW_TYPE from the intent on every call, so calling it again after a failed send
     * restores the values the screen opened with; a type other than 1, 2 or 3 leaves the list and
     * datType unchanged.
     */
    private void initView() {
        int displayType = getIntent().getExtras().getInt(VIEW_TYPE);
        switch (displayType) {
            case 1:
                // If this extra is not a P1198, P1202 or P1206, loadData shows an empty list.
                loadData(getIntent().getSerializableExtra(P_260));
                datType = MONDAY;
                break;
            case 2:
                loadData(getIntent().getSerializableExtra(P_264));
                datType = SATURDAY;
                break;
            case 3:
                loadData(getIntent().getSerializableExtra(P_268));
                datType = SUNDAY;

                break;
        }
    }

    /**
     * Replaces hourItems with a new list on each call, so reloading never duplicates rows, then
     * pushes it to the adapter and sets the title from TITLE. Example: content values "0" and "1"
     * become items with values 0 and 1 at positions 0 and 1.
     */
    private void loadData(Object object) {
        hourItems = new ArrayList<>();
        if (object instanceof P1198) {
            int i = 0;
            for (Content content : ((P1198) object).getContent()) {
                // parseInt throws NumberFormatException on a non-numeric value. The index i
                // becomes the item's position, which onHourClick uses to find the entry to
                // replace.
                hourItems.add(new PumpHourItem(content.getName(), Integer.parseInt(content.getValue()), i));
                i++;
            }

        }
        // Same mapping as above for a P1202 group; the P1206 check below does the same.
        if (object instanceof P1202) {
            int i = 0;
            for (Content content : ((P1202) object).getContent()) {
                hourItems.add(new PumpHourItem(content.getName(), Integer.parseInt(content.getValue()), i));
                i++;
            }
        }
        if (object instanceof P1206) {
            int i = 0;
            for (Content content : ((P1206) object).getContent()) {
                hourItems.add(new PumpHourItem(content.getName(), Integer.parseInt(content.getValue()), i));
                i++;
            }
        }
        adapter.replaceData(hourItems);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getExtras().getString(TITLE));
    }


    /**
     * True only when the parsed value is 0; a non-numeric string throws NumberFormatException.
     */
    private boolean setSelection(String content) {
        if (Integer.parseInt(content) == 0)
            return true;
        else return false;
    }

    /**
     * The toolbar's up arrow acts as the back button, and returning true marks the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Builds a new list from hourItems with the given item in place of the entry at its position,
     * then hands it to the adapter; hourItems itself keeps the objects from loadData, since only
     * the loop variable is reassigned. Example: with rows at positions 0 to 23, an item with
     * position 5 replaces row 5 and the other 23 stay. A position that matches nothing leaves the
     * list as loaded.
     */
    @Override
    public void onHourClick(PumpHourItem item) {
        ArrayList<PumpHourItem> items = new ArrayList<PumpHourItem>();
        int position = item.getPosition();
        for (PumpHourItem i : hourItems) {
            if (i.getPosition() == position) {
                i = item;
            }
            items.add(i);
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
