/*
 * Loads PV device data and counters for PvActivity through DevicesService. Each request subscribes
 * on a new thread and delivers on the Android main thread, where it calls the activity back.
 * Errors become null and the callbacks skip null, so a failed load leaves the screen as it was.
 * Every subscription goes into one CompositeSubscription, which unsubscribe clears.
 */
package pl.renterel.ekontrol.ui.pv;

import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.data.pvcounters.Count;
import pl.renterel.ekontrol.network.devices.DevicesService;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PvPresenter {
    private final PvActivity view;
    private final DevicesService devicesService;
    private Subscription deviceSubscription;
    private Subscription counterSubscription;
    private CompositeSubscription mSubscriptions;



    public PvPresenter(PvActivity view, DevicesService devicesService) {
        this.view = view;
        this.devicesService = devicesService;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * showLoadingUI true turns the spinner on first. The callback turns it off after either a
     * reply or an error, because onErrorReturn makes an error look like a null reply.
     */
    public void getDevice(final String type, String deviceId, final boolean showLoadingUI) {
        if (showLoadingUI) view.setLoadingIndicator(true);
        deviceSubscription = devicesService.getSelectedPV(type, deviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, PVData>() {
                    @Override
                    public PVData call(Throwable throwable) {
                        return null;
                    }
                })
                .subscribe(new Action1<PVData>() {
                    @Override
                    public void call(PVData pvData) {
                        if(pvData!=null) {
                            view.setData(pvData);
                        }
                        view.setLoadingIndicator(false);
                    }
                });
        // Each call adds a new subscription, and earlier ones stay in the composite until
        // unsubscribe clears it.
        mSubscriptions.add(deviceSubscription);
    }
    Subscription newCounterSubscription;
    /**
     * No spinner here; a null result, including one from an error, is skipped, so the activity
     * keeps its previous counters.
     */
    public void getCounters(String deviceId){
        newCounterSubscription = devicesService.getPVCounters(deviceId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, Count>() {
                    @Override
                    public Count call(Throwable throwable) {
                        return null;
                    }
                })
                .subscribe(new Action1<Count>() {
                    @Override
                    public void call(Count counters) {
                        if(counters!=null){
                            view.setCounters(counters);
                        }
                    }
                });
        mSubscriptions.add(newCounterSubscription);
    }

    /**
     * clear unsubscribes and removes every subscription added so far, and the composite stays
     * usable for later requests.
     */
    public void unsubscribe(){
        mSubscriptions.clear();
    }

}
