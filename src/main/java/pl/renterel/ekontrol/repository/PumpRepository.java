/*
 * Keeps the most recently saved Pump in a shared enum singleton and turns its first data entry
 * into CO1Settings view models for the device types "CO1", "CO2" and "CWU". savePump stores the
 * pump and also passes it to the PumpDriver. The three settings methods then use private slider
 * builders that read min, max, unit and first content value from fixed p-registers, and each
 * Slider records the name of its register. Every builder reads pump.getData().get(0), so the
 * stored pump needs a first data entry, and each register it reads needs at least one content
 * item. Until a pump is saved, the settings methods return null.
 */
package pl.renterel.ekontrol.repository;

import android.util.Log;

import pl.renterel.ekontrol.data.pump.Content;
import pl.renterel.ekontrol.data.pump.Datum;
import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.ui.pump.driver.PumpDriverDeviceModeStatus;
import pl.renterel.ekontrol.ui.settings.data.Slider;
import pl.renterel.ekontrol.ui.settings.data.coone.CO1Settings;

import timber.log.Timber;

/**
 * The single constant INSTANCE makes the repository one shared object, so every caller sees the
 * same pump, modeStatus and pumpDriver.
 */
public enum PumpRepository {
    INSTANCE;

    /**
     * Null until savePump runs; each settings method checks it and returns null while it is null.
     */
    private Pump pump;
    /**
     * Supplies the heating flag that co1Settings and co2Settings use to enable one eco slider and
     * disable the other.
     */
    private PumpDriverDeviceModeStatus modeStatus = new PumpDriverDeviceModeStatus();
    private final PumpDriver pumpDriver = new PumpDriver();

    /**
     * Replaces the stored pump and passes the same object to pumpDriver. Passing null puts the
     * settings methods back to returning null.
     */
    public void savePump(Pump pump) {
        Log.e("[NAV]", "savePump = " + pump);
        this.pump = pump;
        pumpDriver.savePump(pump);
    }

    public Pump pump () {
        return this.pump;
    }

    /**
     * Builds the CO1 view. Heating comes from modeStatus, isOn is true when p1172 is "1", and the
     * correction slider is null unless p1170 is "1". Example: with heating true,
     * ecoHeatingSlider.isEnabled is true and ecoCoolingSlider.isEnabled is false.
     */
    public CO1Settings co1Settings () {
        Log.e("[NAV]", "co1");
        if (pump == null) {
            return null;
        }
        CO1Settings settings = new CO1Settings();
        Boolean isHeatingEnabled = modeStatus.isHeatingForDevice("CO1", this.pump);
        Boolean isEnabled = isMappingEnabled("CO1");
        Log.e("[NAV]", "isHeating" + isHeatingEnabled );
        settings.isHeating = isHeatingEnabled;
        settings.comfortSlider = this.comfortSlider("CO1");
        settings.ecoHeatingSlider = this.ecoHeatingSlider("CO1", isHeatingEnabled);
        settings.ecoCoolingSlider = this.ecoCoolingSlider("CO1", isHeatingEnabled);
        // Whether a correction slider exists is decided by isCorrectionEnabled. This argument only
        // sets its isEnabled, which is true when p1030 is not "1".
        settings.correctionSlider = this.correctionSlider("CO1", this.isCorrectionVisibleForDevice());
        settings.isOn = isEnabled;
        settings.type = "CO1";
        settings.isThermostat = pumpDriver.thermostatStateForSliderView("CO1");
        Log.e("[NAV]", "isThermostat :" + settings.isThermostat);
        return settings;
    }

    /**
     * Same assembly as co1Settings with the CO2 registers, except that the correction slider needs
     * both p1170 and p1162 to be "1".
     */
    public CO1Settings co2Settings () {
        Log.e("[NAV]", "co2");
        if (pump == null) {
            return null;
        }
        CO1Settings settings = new CO1Settings();
        Boolean isHeatingEnabled = modeStatus.isHeatingForDevice("CO2", this.pump);
        Timber.e("[NAV] CO2 isHeating: %s", isHeatingEnabled);
        Boolean isEnabled = isMappingEnabled("CO2");
        settings.isHeating = isHeatingEnabled;
        settings.comfortSlider = this.comfortSlider("CO2");
        settings.ecoHeatingSlider = this.ecoHeatingSlider("CO2", isHeatingEnabled);
        settings.ecoCoolingSlider = this.ecoCoolingSlider("CO2", isHeatingEnabled);
        settings.correctionSlider = this.correctionSlider("CO2", this.isCorrectionVisibleForDevice());
        settings.isOn = isEnabled;
        settings.type = "CO2";
        settings.isThermostat = pumpDriver.thermostatStateForSliderView("CO2");
        return settings;
    }

    /**
     * Has no heating mode and no cooling slider. isHeating is fixed to true, so the eco heating
     * slider is always enabled, and isThermostat is false. ecoCoolingSlider and correctionSlider
     * are left unset.
     */
    public CO1Settings cwuSettings () {
        Log.e("[NAV]", "co2");
        if (pump == null) {
            return null;
        }
        CO1Settings settings = new CO1Settings();
        Boolean isEnabled = isMappingEnabled("CWU");
        settings.isHeating = true;
        settings.comfortSlider = this.comfortSlider("CWU");
        settings.ecoHeatingSlider = this.ecoHeatingSlider("CWU", true);
        settings.isOn = isEnabled;
        settings.type = "CWU";
        settings.isThermostat = false;
        return settings;
    }
    /**
     * Copies min, max, unit and the first content value of the type's comfort register (CO1 p1176,
     * CO2 p1274, CWU p1070) and records that register name. Any other type returns null, and
     * isEnabled keeps the Slider default.
     */
    private Slider comfortSlider(String type) {
        Slider slider = new Slider();
        if (type.equals("CO1")) {
            slider.min = this.pump.getData().get(0).getP1176().getMin();
            slider.max = this.pump.getData().get(0).getP1176().getMax();
            slider.value = this.pump.getData().get(0).getP1176().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1176().getUnit();
            slider.registry = "p1176";
            return slider;
        }
        if (type.equals("CO2")) {
            slider.min = this.pump.getData().get(0).getP1274().getMin();
            slider.max = this.pump.getData().get(0).getP1274().getMax();
            slider.value = this.pump.getData().get(0).getP1274().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1274().getUnit();
            slider.registry = "p1274";
            return slider;
        }
        if (type.equals("CWU")) {
            slider.min = this.pump.getData().get(0).getP1070().getMin();
            slider.max = this.pump.getData().get(0).getP1070().getMax();
            slider.value = this.pump.getData().get(0).getP1070().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1070().getUnit();
            slider.registry = "p1070";
            return slider;
        }
        return null;
    }

    /**
     * Same copying as comfortSlider for the eco heating registers (CO1 p1178, CO2 p1276, CWU
     * p1072), with isEnabled taken directly from isHeating.
     */
    private Slider ecoHeatingSlider(String type, Boolean isHeating) {
        Slider slider = new Slider();
        if (type.equals("CO1")) {
            slider.min = this.pump.getData().get(0).getP1178().getMin();
            slider.max = this.pump.getData().get(0).getP1178().getMax();
            slider.value = this.pump.getData().get(0).getP1178().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1178().getUnit();
            slider.isEnabled = isHeating;
            slider.registry = "p1178";
            return slider;
        }
        if (type.equals("CO2")) {
            slider.min = this.pump.getData().get(0).getP1276().getMin();
            slider.max = this.pump.getData().get(0).getP1276().getMax();
            slider.value = this.pump.getData().get(0).getP1276().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1276().getUnit();
            slider.isEnabled = isHeating;
            slider.registry = "p1276";
            return slider;
        }
        if (type.equals("CWU")) {
            slider.min = this.pump.getData().get(0).getP1072().getMin();
            slider.max = this.pump.getData().get(0).getP1072().getMax();
            slider.value = this.pump.getData().get(0).getP1072().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1072().getUnit();
            slider.isEnabled = isHeating;
            slider.registry = "p1072";
            return slider;
        }
        return null;
    }

    /**
     * Only CO1 (p1182) and CO2 (p1266) get a cooling slider, enabled exactly when isHeating is
     * false. isHeating must not be null, because the ! operator unboxes it.
     */
    private Slider ecoCoolingSlider(String type, Boolean isHeating) {
        Slider slider = new Slider();
        if (type.equals("CO1")) {
            slider.min = this.pump.getData().get(0).getP1182().getMin();
            slider.max = this.pump.getData().get(0).getP1182().getMax();
            slider.value = this.pump.getData().get(0).getP1182().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1182().getUnit();
            slider.isEnabled = !isHeating;
            slider.registry = "p1182";
            return slider;
        }
        if (type.equals("CO2")) {
            slider.min = this.pump.getData().get(0).getP1266().getMin();
            slider.max = this.pump.getData().get(0).getP1266().getMax();
            slider.value = this.pump.getData().get(0).getP1266().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1266().getUnit();
            slider.isEnabled = !isHeating;
            slider.registry = "p1266";
            return slider;
        }
        return null;
    }

    /**
     * Returns null before building anything when isCorrectionEnabled is false, and it always is
     * false for CWU. The enabled argument only sets isEnabled; it does not decide whether the
     * slider exists.
     */
    private Slider correctionSlider (String type, Boolean enabled) {
        Boolean isEnabled = isCorrectionEnabled(type);
        if (!isEnabled) {
            return null;
        }
        Slider slider = new Slider();
        if (type.equals("CO1")) {
            slider.min = this.pump.getData().get(0).getP1222().getMin();
            slider.max = this.pump.getData().get(0).getP1222().getMax();
            slider.value = this.pump.getData().get(0).getP1222().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1222().getUnit();
            slider.registry = "p1222";
            slider.isEnabled = enabled;
            return slider;
        }
        if (type.equals("CO2")) {
            slider.min = this.pump.getData().get(0).getP1312().getMin();
            Log.e("[NAV]", "CO2 min" + this.pump.getData().get(0).getP1312().getMin());
            slider.max = this.pump.getData().get(0).getP1312().getMax();
            Log.e("[NAV]", "CO2 max" + this.pump.getData().get(0).getP1312().getMax());
            slider.value = this.pump.getData().get(0).getP1312().getContent().get(0).getValue();
            slider.unit = this.pump.getData().get(0).getP1312().getUnit();
            slider.registry = "p1312";
            slider.isEnabled = enabled;
            return slider;
        }
        return null;
    }

    /**
     * True when the first content value of p1030 is anything other than "1". Example: "0" gives
     * true and "1" gives false.
     */
    private Boolean isCorrectionVisibleForDevice () {
        return !this.pump.getData().get(0).getP1030().getContent().get(0).getValue().equals("1");
    }

    /**
     * A device is on only when its register's first content value equals the string "1" exactly.
     * "01", " 1" and any unknown type all count as off.
     */
    private Boolean isMappingEnabled(String type) {
        if (type.equals("CO1")) {
            return this.pump.getData().get(0).getP1172().getContent().get(0).getValue().equals("1");
        }
        if (type.equals("CO2")) {
            return this.pump.getData().get(0).getP1270().getContent().get(0).getValue().equals("1");
        }
        if (type.equals("CWU")) {
            return this.pump.getData().get(0).getP1160().getContent().get(0).getValue().equals("1");
        }
        return false;
    }

    /**
     * CO1 needs p1170 to be "1". CO2 needs both p1170 and p1162 to be "1"; for example "1" and "0"
     * gives false. Any other type returns false.
     */
    private Boolean isCorrectionEnabled(String type) {
        if (type.equals("CO1")) {
            return this.pump.getData().get(0).getP1170().getContent().get(0).getValue().equals("1");
        }
        if (type.equals("CO2")) {
            // Both registers are read before the && is applied, so both must have content even
            // when the first check fails.
            Boolean byZone = this.pump.getData().get(0).getP1170().getContent().get(0).getValue().equals("1");
            Boolean mixer = this.pump.getData().get(0).getP1162().getContent().get(0).getValue().equals("1");
            return byZone && mixer;
        }
        return false;
    }
}
