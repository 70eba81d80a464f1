/*
 * Runs device requests through RxJava on new threads and delivers the results to the view on the
 * main thread. getDevice fetches a Solar record and copies the view type, power and temperature
 * from its first data entry into a SolarData cache. It then pushes the values to the view.
 * getCounters fetches the year's collected energy, and setWeekend posts the switch state. Errors
 * are turned into null items by onErrorReturn, so subscribers get null instead of an error. Every
 * subscription goes into one composite that unsubscribe clears.
 */
package pl.renterel.ekontrol.ui.device;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;

import java.util.List;

import pl.renterel.ekontrol.data.count.Count;
import pl.renterel.ekontrol.data.counters.Counters;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.data.solar.SolarData;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.response.P192;
import pl.renterel.ekontrol.response.WeekendResponse;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DevicePresenter implements DeviceContract.Presenter {
    private final DeviceContract.View view;
    private DevicesService devicesService;
    private CompositeSubscription mSubscriptions;
    private Subscription counterSubscription;
    /**
     * Filled by mapData and read by the pager, power and temperature setters. mapData must
     * therefore run before them.
     */
    private SolarData solar;

    public DevicePresenter(@NonNull DeviceContract.View view, DevicesService devicesService) {
        mSubscriptions = new CompositeSubscription();
        this.view = view;
        this.devicesService = devicesService;
        this.solar = new SolarData();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void setWeekend(final List<Integer> array, String type, String id) {
        // The list becomes the P192 part of the request body.
        final WeekendResponse weekendResponse = new WeekendResponse(new P192(array));
        Subscription subscription = devicesService.saveWeekend(type, id, weekendResponse)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    @Override
                    public JsonObject call(Throwable throwable) {
                        view.weekendLastState();
                        view.showToastError();
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void getDevice(String type, String id, boolean showLoading) {
        if (showLoading) {
            view.setLoadingIndicator(true);
        }
        Subscription subscription = devicesService.getSelectedDevice(type, id).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, Solar>() {
                    @Override
                    public Solar call(Throwable throwable) {
                        view.showError();
                        view.setLoadingIndicator(false);
                        return null;
                    }
                })
                .subscribe(new Action1<Solar>() {
                    @Override
                    public void call(Solar solar) {
                        if (solar != null) {
                            // mapData must come first, because the pager, power and temperature
                            // calls read the cache it fills.
                            mapData(solar);
                            setViewPagerView(solar);
                            setPowerView(solar);
                            setTemperatureView();
                            setFreeTime(solar);
                            setIcons(solar);
                        }
                        // Runs for both null and non-null items, so the indicator stops in every
                        // completed case.
                        view.setLoadingIndicator(false);
                    }
                });
        mSubscriptions.add(subscription);
    }


    private void setFreeTime(Solar solar) {
        // Uses the first content value of P192 in the first data entry. Only "1" checks the
        // switch.
        view.initViewFreeTime(solar.getData().get(0).getP192().getContent().get(0).getValue());
    }

    @Override
    public void getCounters(String id) {
        // For example, 1700000000123 ms becomes 1700000000.
        long seconds = System.currentTimeMillis() / 1000L;
        // The field is replaced on each call. Every subscription is still tracked by the
        // composite.
        counterSubscription = devicesService.getNewCounters(id, seconds, "year", "energy")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, Count>() {
                    @Override
                    public Count call(Throwable throwable) {
                        // Failures are dropped silently, and the energy text keeps its earlier
                        // value.
                        return null;
                    }
                })
                .subscribe(new Action1<Count>() {
                    @Override
                    public void call(Count response) {
                        if (response == null) {
                            return;
                        }
                        // Without a current-year block, the energy view is left unchanged.
                        if (response.getData().getCurrentYear() == null) {
                            return;
                        }
                        String units = response.getData().getCurrentYear().getCounters().getSumEnergyCollector().getUnit();
                        Double energy = response.getData().getCurrentYear().getCounters().getSumEnergyCollector().getValue();
                        setEnergyView(units, energy);
                    }
                });
        mSubscriptions.add(counterSubscription);
    }

    private void setTemperatureView() {
        view.initViewTemperature(solar.getTemperature());
    }

    private void setEnergyView(String units, Double energy) {
        view.initViewEnergy(units, energy);
    }

    private void setPowerView(Solar solar) {
        // The power string comes from the cache filled by mapData. The unit comes from P144 of the
        // fresh record.
        view.initViewPower(this.solar.getPower(), solar.getData().get(0).getP144().getUnit());
    }

    private void setIcons(Solar solar) {
        // Each flag is true only when the first content value of its part equals "1".
        boolean sun = solar.getData().get(0).getP100000().getContent().get(0).getValue().equals("1");
        boolean dialogEnabled = solar.getData().get(0).getP100001().getContent().get(0).getValue().equals("1");
        view.initIcons(sun, dialogEnabled);
    }

    private void mapCounterData(Counters counters) {
        this.solar.setEnergy(counters.getData().get(0).getP120003().getValue());
    }

    private void mapData(Solar solar) {
        this.solar.setViewType(solar.getData().get(0).getP170().getContent().get(0).getValue());
        this.solar.setPower(solar.getData().get(0).getP144().getContent().get(0).getValue());
        this.solar.setTemperature(solar.getData().get(0).getP128().getContent().get(0).getValue());
    }

    private void setViewPagerView(Solar solar) {
        view.initViewPager(this.solar.getViewType(), solar);
    }

    @Override
    public void unsubscribe() {
        // clear unsubscribes all tracked requests but leaves the composite usable for later ones.
        mSubscriptions.clear();
    }
}
