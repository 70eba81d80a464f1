/*
 * Builds a CWU settings payload with only on/off, eco and comfort registers (p1160, p1072, p1070).
 * Each add method replaces its field with a fresh one-element list, so only the last value is
 * kept.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SettingsCWU implements BaseResponseDataDouble {
    @SerializedName("p1160")
    public List<String> onOff;
    @SerializedName("p1072")
    public List<String> eco;
    @SerializedName("p1070")
    public List<String> comfort;

    public void addComfort (String val) {
        List<String> comfort = new ArrayList<>();
        comfort.add(val);
        this.comfort = comfort;
    }

    public void addEco (String val) {
        List<String> eco = new ArrayList<>();
        eco.add(val);
        this.eco = eco;
    }

    /**
     * Only the exact string "true" gives "1"; "false", null or any other text stores ["0"].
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

    @Override
    public String toString() {
        return "SettingsCO1Correction{" +
                "onOff=" + onOff +
                ", eco=" + eco +
                ", comfort=" + comfort +
                '}';
    }

    /**
     * Always returns null, and setData ignores its argument; the payload is carried by the
     * register fields.
     */
    @Override
    public List<Double> getData() {
        return null;
    }

    @Override
    public void setData(List<Double> data) {

    }
}
