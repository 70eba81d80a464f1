/*
 * Gives screens one place to fetch and save device data. Each remote method reads the stored login
 * token and passes it, with its own arguments, straight to the matching DataSource call, then
 * returns that call's Observable unchanged. The token is read again on every call, so a token
 * saved or removed through LoginService affects the next request without rebuilding this object.
 * The chosen device id, the device type and a notification flag live in the same
 * SharedPreferences, each under its own key.
 */
package pl.renterel.ekontrol.network.devices;

import android.content.SharedPreferences;

import com.google.gson.JsonObject;

import java.util.List;

import pl.renterel.ekontrol.data.DataSource;
import pl.renterel.ekontrol.data.count.Count;
import pl.renterel.ekontrol.data.counters.Counters;
import pl.renterel.ekontrol.data.device2.Datum;
import pl.renterel.ekontrol.data.device3.Device;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.network.login.LoginService;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.response.BaseResponseDouble;
import pl.renterel.ekontrol.response.OneSignalResponse;
import pl.renterel.ekontrol.response.P260Response;
import pl.renterel.ekontrol.response.P264Response;
import pl.renterel.ekontrol.response.P268Response;
import pl.renterel.ekontrol.response.TempP212Response;
import pl.renterel.ekontrol.response.TempP218Response;
import pl.renterel.ekontrol.response.WeekendResponse;

import rx.Observable;

public class DevicesService {

    /**
     * Preference key for the selected device id, read back by getDeviceId, which falls back to
     * "default" when nothing was saved.
     */
    private static String SHARED_DEVICE_ID = "device_id";

    /**
     * Preference key for the selected device type; it is paired with SHARED_DEVICE_ID and falls
     * back to the same default.
     */
    private static String SHARED_DEVICE_TYPE = "device_type";

    /**
     * Preference key for the local boolean written by saveOneSignal(boolean), which is separate
     * from the remote saveOneSignal(OneSignalResponse) call.
     */
    private static String SHARED_ONE_SIGNAL = "one_signal";

    private DataSource dataSource;
    /**
     * getToken only finds the login token if this is the same preferences file that LoginService
     * writes to.
     */
    private SharedPreferences sharedPreferences;

    public DevicesService(DataSource dataSource, SharedPreferences sharedPreferences) {
        this.dataSource = dataSource;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Device list from the older endpoint; getDevicesNewApi returns the newer Device model
     * instead.
     */
    public Observable<List<Datum>> getDevices() {
        return dataSource.getDevices(getToken());
    }

    public Observable<List<Device>> getDevicesNewApi() {
        return dataSource.getDevicesNewAPi(getToken());
    }

    // ---------- DEVICES ---------------------------------
    public Observable<Solar> getSelectedDevice(String deviceType, String deviceId) {
        return dataSource.getSelectedDevice(getToken(), deviceType, deviceId);
    }

    /**
     * Passes timestamp, period and type through untouched, and this class does no checking of
     * their values.
     */
    public Observable<Count> getNewCounters(String deviceId, long timestamp, String period, String type) {
        return dataSource.getCountersNew(getToken(), deviceId, timestamp, period, type);
    }

    public Observable<Counters> getCounters(String deviceType, String deviceId) {
        return dataSource.getCounters(getToken(), deviceType, deviceId);
    }

    public Observable<pl.renterel.ekontrol.data.pvcounters.Count> getPVCounters(String deviceId) {
        return dataSource.getPVCounters(getToken(), deviceId);
    }

    public Observable<SavedSettings> getSavedSettings(String deviceID) {
        return dataSource.getSavedSettings(getToken(), deviceID);
    }

    public Observable<Pump> getSelectedDevicePump(String deviceType, String deviceId) {
        return dataSource.getSelectedDevicePump(getToken(), deviceType, deviceId);
    }
    public Observable<PVData> getSelectedPV(String deviceType, String deviceId) {
        return dataSource.getSelectedPV(getToken(), deviceType, deviceId);
    }

    /**
     * Returns an empty string rather than null when no token is stored, so every request still
     * gets a token argument, and that empty value reaches DataSource as is.
     */
    public String getToken(){
        return sharedPreferences.getString(LoginService.SHARED_TOKEN_KEY, "");
    }

    public Observable<JsonObject> saveWeekend(String deviceType, String deviceId, WeekendResponse response) {
        return dataSource.saveWeekend(getToken(), deviceType, deviceId, response);
    }

    public Observable<JsonObject> saveTemp212(String deviceType, String deviceId, TempP212Response response) {
        return dataSource.saveTemp212(getToken(), deviceType, deviceId, response);
    }

    public Observable<JsonObject> saveTemp218(String deviceType, String deviceId, TempP218Response response) {
        return dataSource.saveTemp218(getToken(), deviceType, deviceId, response);
    }

    public Observable<JsonObject> save260(String deviceType, String deviceId, P260Response response) {
        return dataSource.save260(getToken(), deviceType, deviceId, response);
    }

    public Observable<JsonObject> saveSettings(String deviceId, String savedSettingId) {
        return dataSource.saveSettings(getToken(), deviceId, savedSettingId);
    }

    public Observable<JsonObject> save264(String deviceType, String deviceId, P264Response response) {
        return dataSource.save264(getToken(), deviceType, deviceId, response);
    }

    public Observable<JsonObject> save268(String deviceType, String deviceId, P268Response response) {
        return dataSource.save268(getToken(), deviceType, deviceId, response);
    }

    public Observable<JsonObject> saveBaseResponse(String deviceType, String deviceId, BaseResponse response) {
        return dataSource.saveBaseResponse(getToken(), deviceType, deviceId, response);
    }

    public Observable<JsonObject> saveBaseResponseDouble(String deviceType, String deviceId, BaseResponseDouble baseResponseDouble) {
        return dataSource.saveBaseResponseDouble(getToken(), deviceType, deviceId, baseResponseDouble);
    }

    public Observable<JsonObject> saveOneSignal(OneSignalResponse response) {
        return dataSource.saveOneSignal(getToken(), response);
    }

    /**
     * Uses the caller's token instead of the stored one, so it works even before saveUserToken has
     * stored that token.
     */
    public Observable<JsonObject> saveOneSignalWithToken(String token, OneSignalResponse response) {
        return dataSource.saveOneSignal(token, response);
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * getDeviceId sees the new value immediately.
     */
    public void saveDeviceId(String deviceID) {
        sharedPreferences.edit().putString(SHARED_DEVICE_ID, deviceID).apply();
    }

    public String getDeviceId() {
        return sharedPreferences.getString(SHARED_DEVICE_ID, "default");
    }

    public void saveDeviceType(String deviceType) {
        sharedPreferences.edit().putString(SHARED_DEVICE_TYPE, deviceType).apply();
    }

    public String getDeviceType() {
        return sharedPreferences.getString(SHARED_DEVICE_TYPE, "default");
    }

    public void saveOneSignal(boolean isActive) {
        sharedPreferences.edit().putBoolean(SHARED_ONE_SIGNAL, isActive).apply();
    }

    /**
     * Returns false both when false was saved and after removeOneSignal, so callers cannot tell
     * the two cases apart.
     */
    public Boolean getOneSignal() {
        return sharedPreferences.getBoolean(SHARED_ONE_SIGNAL, false);
    }

    public void removeOneSignal() {
        sharedPreferences.edit().remove(SHARED_ONE_SIGNAL).apply();
    }
}
