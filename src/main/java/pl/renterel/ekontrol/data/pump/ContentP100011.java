package pl.renterel.ekontrol.data.pump;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Entry of register p100011: its value is an object of per-circuit flags (CO1, CO2, CWU).
 */
public class ContentP100011 implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private Value value;

}
