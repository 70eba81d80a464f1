/*
 * Builds a CO2 settings payload under the p1270, p1266, p1276, p1274, p1030 and p1312 keys. Each
 * add method replaces its field with a new one-element list, so only the last value passed is
 * kept, and fields never set stay null.
 */
package pl.renterel.ekontrol.response;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingsCO2 implements BaseResponseDataDouble {
    @SerializedName("p1270")
    public List<String> onOff;
    @SerializedName("p1266")
    public List<String> ecoCooling;
    @SerializedName("p1276")
    public List<String> ecoHeating;
    @SerializedName("p1274")
    public List<String> comfort;
    @SerializedName("p1030")
    public List<String> isHeating;
    @SerializedName("p1312")
    public List<String> correction;

    public void  addComfort (String val) {
        List<String> comfort = new ArrayList<>();
        comfort.add(val);
        this.comfort = comfort;
    }

    public void addEcoCooling (String val) {
        List<String> ecoCooling = new ArrayList<>();
        ecoCooling.add(val);
        this.ecoCooling = ecoCooling;
    }

    public void addCorrection(String val) {
        List<String> correction = new ArrayList<>();
        correction.add(val);
        this.correction = correction;
    }

    public void addEcoHeating (String val) {
        List<String> ecoHeating = new ArrayList<>();
        ecoHeating.add(val);
        this.ecoHeating = ecoHeating;
    }

    /**
     * Only "false" becomes "1"; "true", null or other text becomes "0". Example: "true" stores
     * ["0"].
     */
    public void addIsHeating (String val) {
        Log.e("[NAV]", "isHeating " + val);
        String heating;
        if (Objects.equals(val, "false")) {
            heating = "1";
        } else {
            heating = "0";
        }
        List<String> isHeating = new ArrayList<>();
        isHeating.add(heating);
        this.isHeating = isHeating;
    }

    /**
     * Only the exact string "true" gives "1"; every other input, null included, stores ["0"].
     */
    public void addOnOff (String val) {
        String onOff;
        if (Objects.equals(val, "true")) {
            onOff = "1";
        } else {
            onOff = "0";
        }
        List<String> onOffList = new ArrayList<>();
        onOffList.add(onOff);
        this.onOff = onOffList;
    }

    /**
     * Always returns null, and setData ignores its argument.
     */
    @Override
    public List<Double> getData() {
        return null;
    }

    @Override
    public void setData(List<Double> data) {

    }
}
