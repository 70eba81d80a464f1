/*
 * Loads the device list through DevicesService, flattens each device and its drivers into adapter
 * rows and passes them to the view. It also turns a tapped row into an intent for the matching
 * detail activity. The constructor registers the presenter with the view; subscribe starts a load
 * and unsubscribe cancels it, and both work through one CompositeSubscription. Errors are reported
 * to the view and become a null result that the final subscriber ignores.
 */
package pl.renterel.ekontrol.ui.devices;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import pl.renterel.ekontrol.data.device3.Device;
import pl.renterel.ekontrol.data.device3.Driver;
import pl.renterel.ekontrol.data.devices.DevicesRecyclerModel;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.ui.device.DeviceActivity;
import pl.renterel.ekontrol.ui.pump.PumpActivity;
import pl.renterel.ekontrol.ui.pv.PvActivity;
import pl.renterel.ekontrol.utils.Utility;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Listens to user actions from the UI ({@link DevicesFragment}), retrieves the data and updates
 * the UI as required.
 */
public class DevicesPresenter implements DevicesContract.Presenter {

    private final DevicesService devicesService;
    private final DevicesContract.View view;
    /**
     * Holds the latest load, which is also added to mSubscriptions; cancelling goes through that
     * composite.
     */
    private Subscription devicesSubscription;
    private CompositeSubscription mSubscriptions;
    private Subscription deviceSubscription;

    public DevicesPresenter(DevicesContract.View view,
                            DevicesService service) {
        this.view = view;
        this.devicesService = service;
        this.mSubscriptions = new CompositeSubscription();
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        getDevices(true);
    }

    @Override
    public void unsubscribe() {
        // clear() keeps the composite usable, so the next subscribe can load the list again.
        mSubscriptions.clear();
    }

    @Override
    public void getDevices(boolean showLoading) {

        Log.d(Utility.GLOBAL_TAG, "getDevices");

        if (showLoading) {
            view.setLoadingIndicator(true);
        }

        // Cancels any load still running, so a refresh or resume never leaves two requests
        // updating the view.
        mSubscriptions.clear();

        Observable<List<Device>> devicesObservable = devicesService.getDevicesNewApi();

        devicesSubscription = devicesObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<List<Device>, List<DevicesRecyclerModel>>() {
                    @Override
                    public List<DevicesRecyclerModel> call(List<Device> deviceList) {
                        List<DevicesRecyclerModel> devices = new ArrayList<>();

                        Log.e(Utility.GLOBAL_TAG, "Get Device list size: " + deviceList.size());

                        // Each device yields a header row with 0 as the fourth constructor
                        // argument and placeholder text, followed by one row with 1 for each
                        // driver, in driver order. For example, two devices with 2 and 0 drivers
                        // give 4 rows: header, driver, driver, header.
                        for (Device d : deviceList) {
                            devices.add(new DevicesRecyclerModel(
                                            d.getTypeName(), d.getName(), d.getName(), 0,
                                            "Nie dotyczy",
                                            "Nie dotyczy",
                                            "Nie dotyczy"
                                    )
                            );

                            for (Driver r : d.getDrivers()) {
                                devices.add(new DevicesRecyclerModel(
                                        r.getTypeName(),
                                        r.getName(),
                                        r.getDateChange(),
                                        1,
                                        r.getTypeName(),
                                        r.getTypeId(),
                                        r.getDriverSerial()
                                ));
                            }
                        }
                        return devices;
                    }
                })
                .onErrorReturn(new Func1<Throwable, List<DevicesRecyclerModel>>() {
                    @Override
                    public List<DevicesRecyclerModel> call(Throwable t) {
                        Log.e("[NAV]", "device communication error " + t.getMessage());
                        view.showError();
                        view.setLoadingIndicator(false);
                        return null;
                    }
                })
                .subscribe(new Action1<List<DevicesRecyclerModel>>() {
                    @Override
                    public void call(List<DevicesRecyclerModel> data) {
                        if (data != null) {

                            Log.e(Utility.GLOBAL_TAG, "data size: " + data.size());

                            view.setLoadingIndicator(false);
                            view.showDevices(data);
                        }
                    }
                });

        // Added after subscribing, so clear() in unsubscribe or in the next getDevices call
        // cancels it.
        mSubscriptions.add(devicesSubscription);
    }

    @Override
    public void openDeviceDetails(Activity activity, DevicesRecyclerModel devicesRecyclerModel, int view) {

        // The three checks are independent, so a code that matches none of the VIEW_* constants
        // starts nothing. The serial is concatenated with an empty string, so it is always passed
        // as a String extra, and a null serial becomes "null".
        if (view == DevicesFragment.VIEW_PUMP) {
            Intent intent = new Intent(activity, PumpActivity.class);
            intent.putExtra(Utility.DEVICE_TYPE, devicesRecyclerModel.getTypeName());
            intent.putExtra(Utility.DEVICE_ID, "" + devicesRecyclerModel.getDeviceSerial());
            activity.startActivity(intent);
        }
        if (view == DevicesFragment.VIEW_SOLAR) {
            Intent intent = new Intent(activity, DeviceActivity.class);
            intent.putExtra(Utility.DEVICE_TYPE, devicesRecyclerModel.getTypeName());
            intent.putExtra(Utility.DEVICE_ID, "" + devicesRecyclerModel.getDeviceSerial());
            activity.startActivity(intent);
        }
        if (view == DevicesFragment.VIEW_FOT) {
            Intent intent = new Intent(activity, PvActivity.class);
            intent.putExtra(Utility.DEVICE_TYPE, devicesRecyclerModel.getTypeName());
            intent.putExtra(Utility.DEVICE_ID, "" + devicesRecyclerModel.getDeviceSerial());
            activity.startActivity(intent);
        }
    }
}
