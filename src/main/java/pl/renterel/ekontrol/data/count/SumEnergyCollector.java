/*
 * One measured amount with its unit, read from the JSON "value" and "unit" keys.
 */
package pl.renterel.ekontrol.data.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SumEnergyCollector implements Serializable {

    /**
     * A boxed Double, so a missing value stays null; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("value")
    @Expose
    private Double value;
    @SerializedName("unit")
    @Expose
    private String unit;

    public Double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

}
