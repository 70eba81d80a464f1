/*
 * View model for a heating or hot-water settings screen that holds the shown settings as LiveData
 * and sends the user's changes to the device. setInitState loads the chosen settings from the
 * shared pump repository. The setters change that held object in place and publish it again. save
 * and saveCWU then build a request body for the settings type, and sendData posts it on a
 * background thread. A failed post restores the loaded settings and reports an error through
 * communicationStatus, while a post that returns a body reports success. setInitState and
 * addDevicesService must run before the setters and saves, which do nothing without a state and
 * need the service to send.
 */
package pl.renterel.ekontrol.ui.settings.pump;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.network.devices.DevicesService;
import pl.renterel.ekontrol.repository.PumpRepository;
import pl.renterel.ekontrol.response.BaseResponseDouble;
import pl.renterel.ekontrol.response.SettingsCO1Correction;
import pl.renterel.ekontrol.response.SettingsCO1NoCorrection;
import pl.renterel.ekontrol.response.SettingsCO2;
import pl.renterel.ekontrol.response.SettingsCWU;
import pl.renterel.ekontrol.ui.settings.data.Settings;
import pl.renterel.ekontrol.ui.settings.data.coone.CO1Settings;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SettingsCO1ViewModel extends ViewModel {
    /**
     * Key for passing the view type; the three values below are what setInitState accepts.
     */
    public static final String SETTINGS_VIEW_TYPE = "settings_view_type";

    public static final String SETTINGS_VIEW_CO1 = "settings_view_co1";
    public static final String SETTINGS_VIEW_CO2 = "settings_view_co2";
    public static final String SETTINGS_VIEW_CWU = "settings_view_cwu";

    /**
     * Null until setInitState is given a known type; until then the setters and saves do nothing.
     */
    private final MutableLiveData<Settings> state = new MutableLiveData<>();
    // first: error, second: success
    private final MutableLiveData<Pair<Boolean, Boolean>> communicationStatus = new MutableLiveData<>();

    /**
     * Shared singleton, so the settings it returns are the same objects other screens see.
     */
    private PumpRepository repository = PumpRepository.INSTANCE;
    /** The type setInitState was given, so backToLastState can build the settings again. */
    private String initType;
    private DevicesService devicesService;
    /** The saves' requests, released in onCleared. */
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    public LiveData<Settings> getState() {
        return state;
    }

    public LiveData<Pair<Boolean, Boolean>> getCommunicationStatus() {
        return communicationStatus;
    }

    /**
     * Reads the repository directly, not the held state, so it does not reflect setters called
     * since loading.
     */
    public CO1Settings getCO1Data() {
        return repository.co1Settings();
    }

    public Pump getRawNavigationData() {
        return repository.pump();
    }

    public void addDevicesService(DevicesService devicesService) {
        this.devicesService = devicesService;
    }

    /**
     * Only acts when the held state is a CO1Settings; the sliders take the values passed in, and a
     * null correction keeps the current correction slider value. Publishing the same mutated
     * object again is what notifies observers.
     */
    public void setOnOff(Boolean isChecked, String ecoCoolingValue, String ecoHeatingValue, String comfortValue, String correctionValue) {
        Settings co1Settings = getState().getValue();
        if (co1Settings instanceof CO1Settings) {
            Log.e("[NAV]", "ecoCooling = " + ecoCoolingValue);
            Log.e("[NAV]", "ecoHeating = " + ecoHeatingValue);
            Log.e("[NAV]", "isOn = " + isChecked);
            CO1Settings settings = (CO1Settings) co1Settings;
            Log.e("[NAV]", "co1Settings = " + settings);
            settings.isOn = isChecked;
            settings.ecoCoolingSlider.value = ecoCoolingValue;
            Log.e("[NAV]", "co1Settings.ecoCoolingSlider.value = " + settings.ecoCoolingSlider.value);
            settings.ecoHeatingSlider.value = ecoHeatingValue;
            settings.comfortSlider.value = comfortValue;
            if(correctionValue != null)
                settings.correctionSlider.value = correctionValue;
            state.setValue(settings);
        }
    }

    /**
     * Hot-water variant: only on/off, eco heating and comfort are updated; cooling and correction
     * are left as they are.
     */
    public void setOnOffCWU(Boolean isChecked, String ecoHeatingValue, String comfortValue) {
        Settings co1Settings = getState().getValue();
        if (co1Settings instanceof CO1Settings) {
            Log.e("[NAV]", "ecoHeating = " + ecoHeatingValue);
            Log.e("[NAV]", "isOn = " + isChecked);
            CO1Settings settings = (CO1Settings) co1Settings;
            Log.e("[NAV]", "co1Settings = " + settings);
            settings.isOn = isChecked;
            settings.ecoHeatingSlider.value = ecoHeatingValue;
            settings.comfortSlider.value = comfortValue;
            state.setValue(settings);
        }
    }

    /**
     * Same as setOnOff, but the switch value goes to isHeating instead of isOn.
     */
    public void setHeating(Boolean isChecked,  String ecoCoolingValue, String ecoHeatingValue, String comfortValue, String correctionValue) {
        Settings co1Settings = getState().getValue();
        if (co1Settings instanceof CO1Settings) {
            CO1Settings settings = (CO1Settings) co1Settings;
            settings.isHeating = isChecked;
            settings.ecoCoolingSlider.value = ecoCoolingValue;
            settings.ecoHeatingSlider.value = ecoHeatingValue;
            settings.comfortSlider.value = comfortValue;
            if(correctionValue != null)
                settings.correctionSlider.value = correctionValue;
            state.setValue(settings);
        }
    }

    /**
     * The type is compared with equals, so a null type throws; an unknown type leaves the state as
     * it was, though initType is still replaced.
     */
    public void setInitState(String type) {
        initType = type;
        if(type.equals(SETTINGS_VIEW_CO1))
            state.setValue(repository.co1Settings());
        if(type.equals(SETTINGS_VIEW_CO2))
            state.setValue(repository.co2Settings());
        if(type.equals(SETTINGS_VIEW_CWU))
            state.setValue(repository.cwuSettings());
    }

    /**
     * Sends only for a held type of "CO1" or "CO2"; any other type sends nothing. The values sent
     * come from the arguments, and only the two flags come from the held settings.
     */
    public void save(String ecoCoolingValue, String ecoHeatingValue, String comfortValue, String correctionValue) {
        Settings co1Settings = getState().getValue();
        if (co1Settings instanceof CO1Settings) {
            CO1Settings settings = (CO1Settings) co1Settings;
            // For "CO1", the correction decides the body class: with a null correction a body
            // without correction is sent, and with correction "2" a SettingsCO1Correction carrying
            // "2" is sent.
            if(settings.type.equals("CO1")){
                if(correctionValue == null){
                    SettingsCO1NoCorrection settingsCO1NoCorrection = new SettingsCO1NoCorrection();
                    settingsCO1NoCorrection.addComfort(comfortValue);
                    settingsCO1NoCorrection.addEcoCooling(ecoCoolingValue);
                    settingsCO1NoCorrection.addEcoHeating(ecoHeatingValue);
                    // Booleans go out as the strings "true" or "false"; a null flag would throw
                    // here.
                    settingsCO1NoCorrection.addIsHeating(settings.isHeating.toString());
                    settingsCO1NoCorrection.addOnOff(settings.isOn.toString());
                    BaseResponseDouble data = new BaseResponseDouble(settingsCO1NoCorrection);
                    Log.e("[NAV]", "settingsCO1NoCorrection " + settingsCO1NoCorrection);
                    sendData(data);
                }else {
                    SettingsCO1Correction settingsCO1Correction = new SettingsCO1Correction();
                    settingsCO1Correction.addComfort(comfortValue);
                    settingsCO1Correction.addEcoCooling(ecoCoolingValue);
                    settingsCO1Correction.addEcoHeating(ecoHeatingValue);
                    settingsCO1Correction.addIsHeating(settings.isHeating.toString());
                    settingsCO1Correction.addCorrection(correctionValue);
                    settingsCO1Correction.addOnOff(settings.isOn.toString());
                    BaseResponseDouble data = new BaseResponseDouble(settingsCO1Correction);
                    Log.e("[NAV]", "settingsCO1Correction " + settingsCO1Correction);
                    sendData(data);
                }
            }
            if(settings.type.equals("CO2")){
                SettingsCO2 settingsCO2 = new SettingsCO2();
                // Unlike CO1, CO2 uses one body class and just omits the correction when it is
                // null.
                if(correctionValue != null)
                    settingsCO2.addCorrection(correctionValue);
                settingsCO2.addComfort(comfortValue);
                settingsCO2.addEcoCooling(ecoCoolingValue);
                settingsCO2.addEcoHeating(ecoHeatingValue);
                settingsCO2.addIsHeating(settings.isHeating.toString());
                settingsCO2.addOnOff(settings.isOn.toString());
                BaseResponseDouble data = new BaseResponseDouble(settingsCO2);
                Log.e("[NAV]", "settingsCO2 " + settingsCO2);
                Log.e("[NAV]", "settingsCO2Correction " + correctionValue);
                sendData(data);
            }
        }
    }

    /**
     * Sends only when the held type is "CWU"; it carries one eco value and no heating flag.
     */
    public void saveCWU(String ecoValue, String comfortValue) {
        Settings co1Settings = getState().getValue();
        if (co1Settings instanceof CO1Settings) {
            CO1Settings settings = (CO1Settings) co1Settings;
            if(settings.type.equals("CWU")){
                SettingsCWU settingsCWU = new SettingsCWU();
                settingsCWU.addComfort(comfortValue);
                settingsCWU.addEco(ecoValue);
                settingsCWU.addOnOff(settings.isOn.toString());
                BaseResponseDouble data = new BaseResponseDouble(settingsCWU);
                Log.e("[NAV]", "co1Settings " + settings);
                sendData(data);
            }
        }
    }

    /**
     * Needs addDevicesService to have run first; device type and id are read from the service when
     * the request is built.
     */
    private void sendData(BaseResponseDouble data){
        Log.e("[NAV]", "sendData " + data);
        devicesService.getDeviceId();
        // The request runs on a new thread, and results come back on the main thread, where
        // LiveData setValue must be called.
        mSubscriptions.add(devicesService.saveBaseResponseDouble(devicesService.getDeviceType(), devicesService.getDeviceId(), data)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(new Func1<Throwable, JsonObject>() {
                    @Override
                    public JsonObject call(Throwable throwable) {
                        Log.e("[NAV]", "sendData error: " + throwable);
                        // Observation has already moved to the main thread, so backToLastState and
                        // showError can set LiveData here.
                        backToLastState();
                        showError();
                        // Returning null turns the error into a normal item, so the subscriber
                        // below runs once with null.
                        return null;
                    }
                })
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                            // The null check keeps a failed post, which arrives as null from
                            // onErrorReturn, from also being reported as success.
                            if (jsonObject != null) showSuccess();
                            Log.e("[NAV]", "sendData success: " + jsonObject);

                    }
                }));
    }

    /**
     * The setters change the held settings in place, so they are built again from the loaded pump,
     * as setInitState did, and observers redraw without the unsent changes.
     */
    public void backToLastState() {
        setInitState(initType);
    }

    public void showError() {
        // A new Pair on every call, so repeated errors still reach observers as fresh values.
        communicationStatus.setValue(new Pair<>(true, false));
    }

    public void showSuccess() {
        communicationStatus.setValue(new Pair<>(false, true));
    }

    @Override
    protected void onCleared() {
        // Unsubscribing the composite also makes it reject any subscription added later.
        super.onCleared();
        // A save still in flight is dropped with the screen.
        mSubscriptions.unsubscribe();
    }
}
