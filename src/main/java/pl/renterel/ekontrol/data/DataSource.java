/*
 * Wraps the Retrofit ApiService so callers get Rx Observables for login, device lists, device
 * readings, counters and saving settings. The constructor builds the service from the given
 * Retrofit instance. Every call except login and getDevices passes the current UI language, read
 * from the application's resources; most pass it as the first argument, getDevicesNewAPi as the
 * second. Most methods forward their arguments unchanged. The two device-list calls use map to
 * unwrap the response model to its list.
 */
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

public class DataSource {

    /**
     * Built once in the constructor and used by every request method.
     */
    private ApiService apiService;
    /**
     * Used only by getLanguage to read the current locale.
     */
    private RenterelApplication application;

    public DataSource(final Retrofit retrofit, RenterelApplication application) {
        this.application = application;
        // retrofit.create builds the implementation from the ApiService interface; base URL and
        // converters come from the Retrofit passed in.
        apiService = retrofit.create(ApiService.class);
    }


    /**
     * Sends the user object with no token or language, and leaves reading the JsonObject reply to
     * the caller.
     */
    public Observable<JsonObject> login(User user) {
        return apiService.userLogin(user);
    }

    /**
     * Write calls share the order token, deviceType, deviceId, then an optional body. They
     * return the raw JsonObject for callers to interpret.
     */
    public Observable<JsonObject> saveWeekend(String token, String deviceType, String deviceId, WeekendResponse weekendResponse) {
        return apiService.saveWeekend(getLanguage(), token, deviceType, deviceId, weekendResponse);
    }
    public Observable<JsonObject> saveTemp212(String token, String deviceType, String deviceId, TempP212Response tempP212Response) {
        return apiService.saveTemp212(getLanguage(), token, deviceType, deviceId, tempP212Response);
    }
    public Observable<JsonObject> saveTemp218(String token, String deviceType, String deviceId, TempP218Response tempP218Response) {
        return apiService.saveTemp218(getLanguage(), token, deviceType, deviceId, tempP218Response);
    }
    public Observable<JsonObject> save260(String token, String deviceType, String deviceId, P260Response p260Response) {
        return apiService.save260(getLanguage(), token, deviceType, deviceId, p260Response);
    }
    /**
     * Unlike the other writes it takes no deviceType and no body, only the device and a saved
     * setting id.
     */
    public Observable<JsonObject> saveSettings(String token, String deviceId, String savedSettingId) {
        return apiService.saveSettings(getLanguage(), token, deviceId, savedSettingId);
    }
    public Observable<JsonObject> save264(String token, String deviceType, String deviceId, P264Response p264Response) {
        return apiService.save264(getLanguage(), token, deviceType, deviceId, p264Response);
    }
    public Observable<JsonObject> save268(String token, String deviceType, String deviceId, P268Response p268Response) {
        return apiService.save268(getLanguage(), token, deviceType, deviceId, p268Response);
    }
    public Observable<JsonObject> saveBaseResponse(String token, String deviceType, String deviceId, BaseResponse baseResponse) {
        return apiService.saveBaseResponse(getLanguage(), token, deviceType, deviceId, baseResponse);
    }

    public Observable<JsonObject> saveBaseResponseDouble(String token, String deviceType, String deviceId, BaseResponseDouble baseResponse) {
        return apiService.saveBaseResponseDouble(getLanguage(), token, deviceType, deviceId, baseResponse);
    }

    /**
     * Bound to the token only, with no device arguments.
     */
    public Observable<JsonObject> saveOneSignal(String token, OneSignalResponse oneSignalResponse) {
        return apiService.saveOneSignal(getLanguage(), token, oneSignalResponse);
    }

    /**
     * Reads return a typed model per kind of device: Solar here, Pump and PVData below.
     */
    public Observable<Solar> getSelectedDevice(String token, String deviceType, String deviceId) {
        return apiService.getSelectedDevice(getLanguage(), token, deviceType, deviceId);
    }

    public Observable<Counters> getCounters(String token, String deviceType, String deviceId) {
        return apiService.getCounters(getLanguage(), token, deviceType, deviceId);
    }

    /**
     * Takes no deviceType and returns the pvcounters Count, not the count package's Count that
     * getCountersNew returns.
     */
    public Observable<Count> getPVCounters(String token, String deviceId) {
        return apiService.getPVCounters(getLanguage(), token, deviceId);
    }

    /**
     * timestamp is passed as a long; period and type, such as "year" and "energy", choose the
     * counters.
     */
    public Observable<pl.renterel.ekontrol.data.count.Count> getCountersNew(String token, String deviceId, long timestamp, String period, String type) {
        return apiService.getCountersNew(getLanguage(), token, deviceId, timestamp, period, type);
    }

    public Observable<SavedSettings> getSavedSettings(String token, String deviceId) {
        return apiService.getSavedSettings(getLanguage(), token, deviceId);
    }

    public Observable<Pump> getSelectedDevicePump(String token, String deviceType, String deviceId) {
        // Logs the language at error level through Timber on each call, so getLanguage runs twice
        // per request.
        Timber.e("[SUB] getSelectedDevicePump language:" + getLanguage());
        return apiService.getSelectedDevicePump(getLanguage(), token, deviceType, deviceId);
    }

    public Observable<PVData> getSelectedPV(String token, String deviceType, String deviceId) {
        return apiService.getSelectedPV(getLanguage(), token, deviceType, deviceId);
    }

    public Observable<List<Datum>> getDevices(String token) {
        // This endpoint gets only the token, no language.
        return apiService.getDevices(token)
                .map(new Func1<DevicesModel, List<Datum>>() {
                    @Override
                    public List<Datum> call(DevicesModel devicesModel) {
                        // A null data list is passed through as the emitted value.
                        return devicesModel.getData();
                    }
                });
    }

    public Observable<List<Device>> getDevicesNewAPi(String token) {
        // Language comes after the token here, the reverse of the other calls.
        return apiService.getDevicesNewAPi(token, getLanguage())
                .map(new Func1<DeviceListModel, List<Device>>() {
                    @Override
                    public List<Device> call(DeviceListModel devicesModel) {
                        return devicesModel.getDevices();
                    }
                });
    }

    private String getLanguage() {
        // Read on every request, so a locale change applies to the next call; Locale.getLanguage
        // gives the lowercase ISO code, e.g. "pl" for a Polish locale.
        return application.getResources().getConfiguration().locale.getLanguage();
    }

}
