/*
 * Lets the user switch the hours of one day program on or off and send the result to the device
 * service. initView reads VIEW_TYPE from the intent, loads the matching P260, P264 or P268 into
 * hourItems and the adapter, and sets datType. Taps come back through onHourClick, which flips the
 * tapped hour and resubmits the list. The send button asks for confirmation; sendData then turns
 * the adapter's items into 1 and 0 values and posts them with the save call chosen by datType.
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
import pl.renterel.ekontrol.data.solar.Content;
import pl.renterel.ekontrol.data.solar.P260;
import pl.renterel.ekontrol.data.solar.P264;
import pl.renterel.ekontrol.data.solar.P268;
import pl.renterel.ekontrol.injector.component.ApplicationComponent;
import pl.renterel.ekontrol.injector.component.DaggerActivityComponent;
import pl.renterel.ekontrol.injector.module.DevicesModule;
import pl.renterel.ekontrol.injector.module.LoginModule;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.P260R;
import pl.renterel.ekontrol.response.P260Response;
import pl.renterel.ekontrol.response.P264R;
import pl.renterel.ekontrol.response.P264Response;
import pl.renterel.ekontrol.response.P268R;
import pl.renterel.ekontrol.response.P268Response;
import pl.renterel.ekontrol.ui.hourprogram.adapter.HourProgramAdapter;
import pl.renterel.ekontrol.ui.hourprogram.model.HourItem;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OnOffActivity extends AppCompatActivity implements HourProgramAdapter.HourItemListener {
    /**
     * VIEW_TYPE values matched by initView and stored in datType; HourProgramActivity sends each
     * one together with the P_260, P_264 or P_268 extra it pairs with.
     */
    public final static int    MONDAY      = 1;
    public final static int    SATURDAY    = 2;
    public final static int    SUNDAY      = 3;
    public final static String TITLE       = "title";
    public final static String VIEW_TYPE   = "view_type";
    public final static String P_260       = "p260";
    public final static String P_264       = "p264";
    public final static String P_268       = "p268";


    /**
     * Stays 0 until initView matches a VIEW_TYPE; with 0, sendData matches no branch and sends
     * nothing.
     */
    public int datType = 0;

    /**
     * Set by the Dagger component in onCreate; it also supplies the device type and id used in
     * each save call.
     */
    @Inject
    DevicesService devicesService;
    private HourProgramAdapter adapter;
    private RecyclerView       recycler;
    private CompositeSubscription mSubscriptions;
    /**
     * Current hour state; onHourClick flips entries in place here, and loadData replaces the whole
     * list.
     */
    ArrayList<HourItem> hourItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.on_off_activity);
        ApplicationComponent applicationComponent = ((RenterelApplication) getApplication()).getApplicationComponent();

        // Injection runs before any tap can reach sendData, which is the only user of
        // devicesService.
        DaggerActivityComponent.builder()
                               .applicationComponent(applicationComponent)
                               .loginModule(new LoginModule())
                               .devicesModule(new DevicesModule())
                               .build()
                               .inject(this);
        // One group for every send, released in onDestroy.
        mSubscriptions = new CompositeSubscription();


        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Starts empty; initView at the end of onCreate fills it once the views are set up.
        adapter = new HourProgramAdapter(new ArrayList<HourItem>(0), this);

        recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        recycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.send)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                    }
                });

        initView();
    }

    private void showDialog() {
        // Only the positive button sends; dismissing the dialog leaves the toggles on screen,
        // unsent.
        new MaterialDialog.Builder(this)
                .title(R.string.dialog_title)
                .content(R.string.dialog_content)
                .positiveText(R.string.dialog_action_confirm)
                .negativeText(R.string.dialog_action_cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(
                            @NonNull MaterialDialog dialog,
                            @NonNull DialogAction which) {
                        sendData();
                    }
                })
                .show();
    }
    /**
     * Called from the error paths of sendData.
     */
    private void showToastError(){
        Toast.makeText(this, getString(R.string.dialog_error), Toast.LENGTH_LONG).show();
    }

    /**
     * Example: hours on, off, on give data [1, 0, 1]; the order follows the adapter, which
     * loadData filled in content order.
     */
    private void sendData() {
        List<Integer> data = new ArrayList<>();
        for (HourItem item : adapter.getData()) {
            data.add(item.getOn() ? 1 : 0);
        }
        // Only one of the three branches can run because datType holds a single value; each branch
        // wraps the same data list in its own response type.
        if(datType == MONDAY) {
            P260Response response = new P260Response(new P260R(data));
            // subscribeOn runs the request on a new thread and observeOn moves the later steps to
            // the main thread. Because onErrorReturn comes after observeOn, its UI calls run on
            // the main thread.
            Subscription subscription =
                    devicesService
                            .save260(devicesService.getDeviceType(), devicesService.getDeviceId(), response)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorReturn(new Func1<Throwable, JsonObject>() {
                                @Override
                                public JsonObject call(Throwable throwable) {
                                    // Reloading from the intent drops the user's unsent toggles
                                    // and shows the program as it was passed in. The returned null
                                    // goes to the empty subscriber, and the stream then completes
                                    // without an error.
                                    initView();
                                    showToastError();
                                    return null;
                                }
                            })
                            .subscribe(new Action1<JsonObject>() {
                                // A successful save needs no action, since the toggles already on
                                // screen are what was sent.
                                @Override
                                public void call(JsonObject o) {


                                }
                            });
            mSubscriptions.add(subscription);
        }
        if(datType == SATURDAY) {
            P264Response response = new P264Response(new P264R(data));
            Subscription subscription =
                    devicesService
                            .save264(devicesService.getDeviceType(), devicesService.getDeviceId(), response)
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
                                               public void call(JsonObject o) {


                                               }
                                           }
                            );
            mSubscriptions.add(subscription);
        }
        if(datType == SUNDAY) {
            P268Response response = new P268Response(new P268R(data));

            Subscription subscription =
                    devicesService
                            .save268(devicesService.getDeviceType(), devicesService.getDeviceId(), response)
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
                                               public void call(JsonObject o) {


                                               }
                                           }
                            );
            mSubscriptions.add(subscription);
        }
    }

    private void initView() {
        // getExtras must be non-null; an unknown VIEW_TYPE leaves both the list and datType
        // unchanged.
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
     * One HourItem per content entry, with its list index as position. onHourClick matches on
     * that position.
     */
    private void loadData(Object object) {
        // The instanceof checks are exclusive, so at most one loop fills the list; any other
        // object leaves it empty and the adapter shows no rows.
        hourItems = new ArrayList<>();
        if (object instanceof P260) {
            int pos = 0;
            for (Content content : ((P260) object).getContent()) {
                hourItems.add(new HourItem(content.getName(),
                                          isOn(content.getValue()),
                                          pos
                              )
                            );
                pos++;
            }
        }

        if (object instanceof P264) {
            int pos = 0;
            for (Content content : ((P264) object).getContent()) {
                hourItems.add(new HourItem(content.getName(),
                                          isOn(content.getValue()),
                                          pos
                              )
                            );
                pos++;
            }
        }

        if (object instanceof P268) {
            int pos = 0;
            for (Content content : ((P268) object).getContent()) {
                hourItems.add(new HourItem(content.getName(),
                                          isOn(content.getValue()),
                                          pos
                              )
                            );
                pos++;
            }
        }
        // The title is read from the same extras, so a reload after a failed send restores the
        // same text.
        adapter.replaceData(hourItems);
        ((TextView) findViewById(R.id.title)).setText(getIntent().getExtras().getString(TITLE));
    }


    /**
     * Only a value that parses to 1 counts as on; 0 or any other integer is off, and text that is
     * not an integer throws NumberFormatException.
     */
    private boolean isOn(String value) {
        return Integer.parseInt(value) == 1;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation acts as back.
        onBackPressed();
        return true;
    }

    @Override
    public void onHourClick(HourItem item) {
        // Positions set in loadData are unique, so only the entry with the tapped position flips;
        // for example, tapping position 3 while it is off turns it on and leaves the rest
        // unchanged. A new list holding the same items is passed to replaceData to redraw.
        ArrayList<HourItem> items = new ArrayList<>();
        int p = item.getPosition();
        for (HourItem hourItem : hourItems) {
            if (hourItem.getPosition() == p) {
                hourItem.setOn(!hourItem.getOn());
            }
            items.add(hourItem);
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
