/*
 * Wraps the JSON "data" array as a list of Datum; getData returns null, not an empty list, when
 * the key is missing.
 */
package pl.renterel.ekontrol.data.counters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Counters {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

}
