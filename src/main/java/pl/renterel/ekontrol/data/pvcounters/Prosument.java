/*
 * Maps a JSON object's value key to a boxed Double, so getValue returns null, not zero, when it is
 * missing.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Prosument implements Serializable {

    @SerializedName("value")
    @Expose
    private Double value;

    public Double getValue() {
        return value;
    }

}
