/*
 * Declares the REST endpoints the app reaches through Retrofit. Each method returns an RxJava
 * Observable that performs the HTTP call on subscription and emits the body converted into the
 * declared type. Every call except userLogin sends the X-Authorization-Token header, and most also
 * send Content-Language. Several methods share one URL and differ only in the model used to parse
 * the reply or serialise the request body, so the caller picks the method matching the device and
 * data.
 */
package pl.renterel.ekontrol.network;

import com.google.gson.JsonObject;

import pl.renterel.ekontrol.data.User.User;
import pl.renterel.ekontrol.data.count.Count;
import pl.renterel.ekontrol.data.counters.Counters;
import pl.renterel.ekontrol.data.device2.DevicesModel;
import pl.renterel.ekontrol.data.device3.DeviceListModel;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.data.pv.PVData;
import pl.renterel.ekontrol.data.settings.SavedSettings;
import pl.renterel.ekontrol.data.solar.Solar;
import pl.renterel.ekontrol.response.BaseResponse;
import pl.renterel.ekontrol.response.BaseResponseDouble;
import pl.renterel.ekontrol.response.OneSignalResponse;
import pl.renterel.ekontrol.response.P260Response;
import pl.renterel.ekontrol.response.P264Response;
import pl.renterel.ekontrol.response.P268Response;
import pl.renterel.ekontrol.response.TempP212Response;
import pl.renterel.ekontrol.response.TempP218Response;
import pl.renterel.ekontrol.response.WeekendResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ApiService {

    /**
     * The drivers=1 query is fixed in the path. The leading slash makes Retrofit resolve the path
     * against the host root, dropping any path in the base URL. Note that the header order here is
     * token then language, the reverse of the other methods.
     */
    @GET("/v1/devices/by-user?drivers=1")
    Observable<DeviceListModel> getDevicesNewAPi(
            @Header("X-Authorization-Token") String authToken,
            @Header("Content-Language") String language
    );

    /**
     * This path has no leading slash, so it resolves relative to the base URL's path rather than
     * the host root. The User body is serialised by the configured converter, and the reply stays
     * a raw JsonObject.
     */
    @POST("auth/login")
    Observable<JsonObject> userLogin(
            @Body User user
    );

    /**
     * Sends only the token header, with no Content-Language.
     */
    @GET("/v1/user/get-devices")
    Observable<DevicesModel> getDevices(
            @Header("X-Authorization-Token") String authToken
    );

    /**
     * Same endpoint as getSelectedPV and getSelectedDevicePump. Path values are URL-encoded before
     * substitution, and this variant parses the reply as Solar.
     */
    @GET("/v1/device/get-data/{deviceType}/{deviceId}")
    Observable<Solar> getSelectedDevice(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId
    );

    /**
     * Parses the same get-data reply as PVData.
     */
    @GET("/v1/device/get-data/{deviceType}/{deviceId}")
    Observable<PVData> getSelectedPV(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId
    );

    /**
     * Parses the same get-data reply as Pump.
     */
    @GET("/v1/device/get-data/{deviceType}/{deviceId}")
    Observable<Pump> getSelectedDevicePump(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId
    );

    /**
     * Keyed by device id alone; no device type appears in this path.
     */
    @GET("/v1/user/get-saves/{deviceId}")
    Observable<SavedSettings> getSavedSettings(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceId") String deviceId
    );

    /**
     * The PATCH write endpoint is shared by the methods from here through saveWeekend. Only the
     * body class differs, so the JSON the server receives is fixed by which method the caller
     * picks, and each reply is kept as a raw JsonObject.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> save260(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body P260Response p260Response
    );

    /**
     * Same write call, with a TempP212Response body.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> saveTemp212(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body TempP212Response tempP212Response
    );

    /**
     * Same write call, with a TempP218Response body.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> saveTemp218(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body TempP218Response tempP218Response
    );

    /**
     * Same write call, with a P268Response body.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> save268(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body P268Response p268Response
    );

    /**
     * Same write call, with a P264Response body.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> save264(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body P264Response p264Response
    );

    /**
     * Same write call, with a BaseResponse body.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> saveBaseResponse(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body BaseResponse baseResponse
    );

    /**
     * Same write call, with a BaseResponseDouble body rather than BaseResponse.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> saveBaseResponseDouble(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body BaseResponseDouble baseResponseDouble
    );

    /**
     * A PATCH that sends no body; both ids travel in the path, the second filled from the
     * saveSettingID argument.
     */
    @PATCH("/v1/user/restore-save/{deviceId}/{savedSettingId}")
    Observable<JsonObject> saveSettings(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceId") String deviceId,
            @Path("savedSettingId") String saveSettingID
    );

    /**
     * Reads counters by device type and id; getCountersNew and getPVCounters use a different path
     * keyed by device only.
     */
    @GET("/v1/counters/get-data/{deviceType}/{deviceId}")
    Observable<Counters> getCounters(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId
    );

    /**
     * The timestamp is a primitive long, so it is always appended, while null period or type
     * strings are dropped from the query. For example, device "42", timestamp 1000, period "day"
     * and type "x" give /v1/counters/data/42?timestamp=1000&period=day&type=x.
     */
    @GET("/v1/counters/data/{deviceId}")
    Observable<Count> getCountersNew(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceId") String deviceId,
            @Query("timestamp") long timestamp,
            @Query("period") String period,
            @Query("type") String type);

    /**
     * Same path as getCountersNew but with no query parameters. It parses into the pvcounters
     * Count class, which is distinct from the Count imported above.
     */
    @GET("/v1/counters/data/{deviceId}")
    Observable<pl.renterel.ekontrol.data.pvcounters.Count> getPVCounters(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceId") String deviceId
    );

    /**
     * Same write call, with a WeekendResponse body.
     */
    @PATCH("/v1/device/write/{deviceType}/{deviceId}")
    Observable<JsonObject> saveWeekend(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Path("deviceType") String deviceType,
            @Path("deviceId") String deviceId,
            @Body WeekendResponse weekendResponse
    );

    /**
     * Sends a OneSignalResponse body to the update-contact path; unlike the write calls, no device
     * appears in the URL.
     */
    @PATCH("/v1/user/update-contact")
    Observable<JsonObject> saveOneSignal(
            @Header("Content-Language") String contentLanguage,
            @Header("X-Authorization-Token") String xAuthToken,
            @Body OneSignalResponse oneSignalResponse
    );

}
