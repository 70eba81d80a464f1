package pl.renterel.ekontrol.data;

import com.google.gson.JsonObject;

import java.util.List;

import pl.renterel.ekontrol.RenterelApplication;
import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.data.counters.Counters;
import pl.renterel.ekontrol.data.device2.Datum;
import pl.renterel.ekontrol.data.device2.DevicesModel;
import pl.renterel.ekontrol.data.device3.Device;
import pl.renterel.ekontrol.data.device3.DeviceListModel;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.data.pvcounters.Count;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.network.ApiService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.response.BaseResponseDouble;
import pl.renterel.ekontrol.response.OneSignalResponse;
import pl.renterel.ekontrol.response.P260Response;
import pl.renterel.ekontrol.response.P264Response;
import pl.renterel.ekontrol.response.P268Response;
import pl.renterel.ekontrol.response.TempP212Response;
import pl.renterel.ekontrol.response.TempP218Response;
import pl.renterel.ekontrol.response.WeekendResponse;

import retrofit2.Retrofit;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Thin layer over ApiService. Most calls prepend the current locale's language code, e.g. "pl", as
 * the first argument.
 */
public class DataSource {

    private ApiService apiService;
    private RenterelApplication application;

    /**
     * The ApiService proxy is built once here; application is used only to read the locale.
     */
    public DataSource(final Retrofit retrofit, RenterelApplication application) {
        this.application = application;
        apiService = retrofit.create(ApiService.class);
    }


    /**
     * Login sends no language code, unlike the device calls below.
     */
    public Observable<JsonObject> login(User user) {
        return apiService.userLogin(user);
    }

    /**
     * Write calls share the order token, serialSgm, registerAddr, then an optional body. They
     * return the raw JsonObject for callers to interpret.
     */
    public Observable<JsonObject> saveWeekend(String token, String serialSgm, String registerAddr, WeekendResponse weekendResponse) {
        return apiService.saveWeekend(getLanguage(), token, serialSgm, registerAddr, weekendResponse);
    }
    public Observable<JsonObject> saveTemp212(String token, String serialSgm, String registerAddr, TempP212Response tempP212Response) {
        return apiService.saveTemp212(getLanguage(), token, serialSgm, registerAddr, tempP212Response);
    }
    public Observable<JsonObject> saveTemp218(String token, String serialSgm, String registerAddr, TempP218Response tempP218Response) {
        return apiService.saveTemp218(getLanguage(), token, serialSgm, registerAddr, tempP218Response);
    }
    public Observable<JsonObject> save260(String token, String serialSgm, String registerAddr, P260Response p260Response) {
        return apiService.save260(getLanguage(), token, serialSgm, registerAddr, p260Response);
    }
    public Observable<JsonObject> saveSettings(String token, String serialSgm, String registerAddr) {
        return apiService.saveSettings(getLanguage(), token, serialSgm, registerAddr);
    }
    public Observable<JsonObject> save264(String token, String serialSgm, String registerAddr, P264Response p264Response) {
        return apiService.save264(getLanguage(), token, serialSgm, registerAddr, p264Response);
    }
    public Observable<JsonObject> save268(String token, String serialSgm, String registerAddr, P268Response p268Response) {
        return apiService.save268(getLanguage(), token, serialSgm, registerAddr, p268Response);
    }
    public Observable<JsonObject> saveBaseResponse(String token, String serialSgm, String registerAddr, BaseResponse baseResponse) {
        return apiService.saveBaseResponse(getLanguage(), token, serialSgm, registerAddr, baseResponse);
    }

    public Observable<JsonObject> saveBaseResponseDouble(String token, String serialSgm, String registerAddr, BaseResponseDouble baseResponse) {
        return apiService.saveBaseResponseDouble(getLanguage(), token, serialSgm, registerAddr, baseResponse);
    }

    public Observable<JsonObject> saveOneSignal(String token, OneSignalResponse oneSignalResponse) {
        return apiService.saveOneSignal(getLanguage(), token, oneSignalResponse);
    }

    public Observable<Solar> getSelectedDevice(String token, String serialSgm, String registerAddr) {
        return apiService.getSelectedDevice(getLanguage(), token, serialSgm, registerAddr);
    }

    public Observable<Counters> getCounters(String token, String serialSgm, String registerAddr) {
        return apiService.getCounters(getLanguage(), token, serialSgm, registerAddr);
    }

    public Observable<Count> getPVCounters(String token, String serialSgm) {
        return apiService.getPVCounters(getLanguage(), token, serialSgm);
    }

    /**
     * date is passed as a long; startRegisterAddr and endRegisterAddr bound the requested register
     * range.
     */
    public Observable<pl.renterel.ekontrol.data.count.Count> getCountersNew(String token, String serialSgm, long date, String startRegisterAddr, String endRegisterAddr) {
        return apiService.getCountersNew(getLanguage(), token, serialSgm, date, startRegisterAddr, endRegisterAddr);
    }

    public Observable<SavedSettings> getSavedSettings(String token, String serialSgm) {
        return apiService.getSavedSettings(getLanguage(), token, serialSgm);
    }

    public Observable<Pump> getSelectedDevicePump(String token, String serialSgm, String registerAddr) {
        // Logs at error level on every call, reading the language separately from the request
        // argument.
        Timber.e("[SUB] getSelectedDevicePump language:" + getLanguage());
        return apiService.getSelectedDevicePump(getLanguage(), token, serialSgm, registerAddr);
    }

    public Observable<PVData> getSelectedPV(String token, String serialSgm, String registerAddr) {
        return apiService.getSelectedPV(getLanguage(), token, serialSgm, registerAddr);
    }

    /**
     * This call sends no language; getDevicesNewAPi sends it as the second argument, not the
     * first.
     */
    public Observable<List<Datum>> getDevices(String token) {
        return apiService.getDevices(token)
                .map(new Func1<DevicesModel, List<Datum>>() {
                    @Override
                    public List<Datum> call(DevicesModel devicesModel) {
                        return devicesModel.getData();
                    }
                });
    }

    public Observable<List<Device>> getDevicesNewAPi(String token) {
        return apiService.getDevicesNewAPi(token, getLanguage())
                .map(new Func1<DeviceListModel, List<Device>>() {
                    @Override
                    public List<Device> call(DeviceListModel devicesModel) {
                        return devicesModel.getDevices();
                    }
                });
    }

    /**
     * Read on every request, so a locale change takes effect on the next call. Locale.getLanguage
     * returns a lowercase code, e.g. "en".
     */
    private String getLanguage() {
        return application.getResources().getConfiguration().locale.getLanguage();
    }

}
