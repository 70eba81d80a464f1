/*
 * Maps a JSON object's counters key to a Counters object, which getCounters returns, or null if
 * absent.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserProsument implements Serializable {

    @SerializedName("counters")
    @Expose
    private Counters counters;

    public Counters getCounters() {
        return counters;
    }

}
