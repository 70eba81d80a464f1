/*
 * Builds a CO1 settings payload that includes correction; @SerializedName keys each field by its
 * register name. Each add method replaces its field with a new one-element list of strings, so
 * calling it twice keeps only the last value. Fields that are never set stay null. addOnOff and
 * addIsHeating turn boolean text into register strings.
 */
package pl.renterel.ekontrol.response;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingsCO1Correction implements BaseResponseDataDouble {
    @SerializedName("p1172")
    public List<String> onOff;
    @SerializedName("p1182")
    public List<String> ecoCooling;
    @SerializedName("p1178")
    public List<String> ecoHeating;
    @SerializedName("p1176")
    public List<String> comfort;
    @SerializedName("p1222")
    public List<String> correction;
    @SerializedName("p1030")
    public List<String> isHeating;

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

    public void addEcoHeating (String val) {
        List<String> ecoHeating = new ArrayList<>();
        ecoHeating.add(val);
        this.ecoHeating = ecoHeating;
    }

    /**
     * Inverted mapping: only "false" becomes "1", and "true", null or any other text becomes "0".
     * Example: addIsHeating("true") stores ["0"] under p1030.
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
     * Only the exact string "true" gives "1"; "TRUE", "false" or null all store ["0"].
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

    public void addCorrection (String val) {
        List<String> correctionList = new ArrayList<>();
        correctionList.add(val);
        this.correction = correctionList;
    }

    @Override
    public String toString() {
        return "SettingsCO1Correction{" +
                "onOff=" + onOff +
                ", ecoCooling=" + ecoCooling +
                ", ecoHeating=" + ecoHeating +
                ", comfort=" + comfort +
                ", correction=" + correction +
                ", isHeating=" + isHeating +
                '}';
    }

    /**
     * Always returns null, and setData ignores its argument; the values travel in the register
     * fields instead.
     */
    @Override
    public List<Double> getData() {
        return null;
    }

    @Override
    public void setData(List<Double> data) {

    }
}
