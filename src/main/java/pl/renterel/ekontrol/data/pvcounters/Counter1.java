/*
 * Maps a JSON counter object with name, value and unit keys. Because value is a boxed Double,
 * getValue returns null rather than zero when that key is missing.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Counter1 implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private Double value;
    @SerializedName("unit")
    @Expose
    private String unit;

    public String getName() {
        return name;
    }

    public Double getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

}
