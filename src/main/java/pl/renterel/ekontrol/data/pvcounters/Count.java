/*
 * Maps a JSON object's data key to a Data object, which getData returns, or null when absent.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Count implements Serializable {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
