/*
 * Drives the pump screen by loading a pump's data, its saved settings and its PV counters from
 * DevicesService, and by saving the weekend setting, passing each result to PumpActivity. Every
 * request runs on a new thread and is observed on the Android main thread. Each one turns any
 * error into a null value through onErrorReturn, so each subscriber must handle null. Each
 * Subscription is added to one CompositeSubscription, so a single unsubscribe call cancels
 * whatever is still pending.
 */
package pl.renterel.ekontrol.ui.pump;

import android.util.Log;

import com.google.gson.JsonObject;

import java.util.List;

import pl.renterel.ekontrol.data.pump.Content;
import pl.renterel.ekontrol.data.pump.Datum;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.pvcounters.Count;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.response.pump.P1372Response;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PumpPresenter {

    private final DevicesService devicesService;
    private final PumpActivity view;
    private Subscription deviceSubscription;
    private Subscription counterSubscription;
    /**
     * Collects every request's Subscription; the deviceSubscription and counterSubscription fields
     * keep only the latest one each, so cancelling goes through this group.
     */
    private CompositeSubscription mSubscriptions;


    public PumpPresenter(PumpActivity view, DevicesService devicesService) {
        this.view = view;
        this.devicesService = devicesService;
        mSubscriptions = new CompositeSubscription();
    }

    public void subscribe() {
    }

    /**
     * The loading indicator is shown only when loadDevices is true, but it is hidden on every
     * outcome: data, empty data or error.
     */
    public void getDevice(String deviceType, String deviceId, boolean loadDevices) {
        if (loadDevices) {
            view.setLoadingIndicator(true);
        }

        deviceSubscription = devicesService.getSelectedDevicePump(deviceType, deviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, Pump>() {
                    // Reports the failure here and hands null downstream, so the subscriber below
                    // hides the indicator again but does not show the error a second time.
                    public Pump call(Throwable throwable) {
                        Log.e("[DOWNLOAD]", "" + throwable.getMessage());
                        view.showError();
                        view.setLoadingIndicator(false);
                        return null;
                    }
                })
                .subscribe(new Action1<Pump>() {
                    @Override
                    public void call(Pump pump) {
                        if (pump != null && !pump.getData().isEmpty()) {
                            view.initViewPager(pump);
                            // Reads only the first Datum and its first Content entry. A pump
                            // without data shows the error, one without a weekend entry no state.
                            Datum datum = pump.getData().get(0);
                            if (!datum.getP1372().getContent().isEmpty()) {
                                Content content = datum.getP1372().getContent().get(0);
                                view.initWeekend(content.getValue());
                            }
                        } else if (pump != null) {
                            view.showError();
                        }
                        view.setLoadingIndicator(false);
                    }
                });
        mSubscriptions.add(deviceSubscription);
    }

    public void getSavedSettings(String deviceId) {
        // Any failure is mapped to null, so on failure initSavedSettings is not called and nothing
        // is shown to the user.
        deviceSubscription = devicesService.getSavedSettings(deviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, SavedSettings>() {
                    public SavedSettings call(Throwable throwable) {
                        return null;
                    }
                })
                .subscribe(new Action1<SavedSettings>() {
                    @Override
                    public void call(SavedSettings savedSettings) {
                        if (savedSettings != null) {
                            view.initSavedSettings(savedSettings, 0);
                        }
                    }
                });
        mSubscriptions.add(deviceSubscription);
    }

    public void getCounters(String deviceId) {
        // Errors are only logged; the null they produce stops at the early return below, so
        // setCounter runs only for a real result.
        counterSubscription = devicesService.getPVCounters(deviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, Count>() {
                    public Count call(Throwable throwable) {
                        Log.e("[COUNTER]", "error" + throwable);
                        return null;
                    }
                })
                .subscribe(new Action1<Count>() {
                    @Override
                    public void call(Count counter) {
                        Log.e("[COUNTER]", "" + counter);
                        if (counter == null) {
                            return;
                        }

                        view.setCounter(counter, 0);
                    }
                });
        mSubscriptions.add(counterSubscription);
    }

    /**
     * CompositeSubscription.clear unsubscribes every pending request but leaves the group usable,
     * so the load and save methods can be called again afterwards.
     */
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * Wraps the weekend values in a P1372Response inside a BaseResponse and sends them for the
     * given device. A successful response triggers nothing; on failure the view gets
     * showToastError and then weekendLastState.
     */
    public void setWeekend(List<Integer> data, String deviceType, String deviceId) {
        P1372Response p1372Response = new P1372Response(data);
        BaseResponse response = new BaseResponse(p1372Response);
        Subscription weekendSubscription = devicesService.saveBaseResponse(deviceType, deviceId, response)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    public JsonObject call(Throwable throwable) {
                        view.showToastError();
                        view.weekendLastState();
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject response) {

                    }
                });
        mSubscriptions.add(weekendSubscription);
    }
}
