/*
 * Wraps the JSON "counters" object; Serializable so it can ride in an Intent or Bundle, and
 * getCounters is null when absent.
 */
package pl.renterel.ekontrol.data.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrentYear implements Serializable {

    @SerializedName("counters")
    @Expose
    private Counters counters;

    public Counters getCounters() {
        return counters;
    }

}
