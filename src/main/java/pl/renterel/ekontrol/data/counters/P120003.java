/*
 * Reads only the "value" string of its JSON object; Gson ignores any other keys by default.
 */
package pl.renterel.ekontrol.data.counters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class P120003 {

    @SerializedName("value")
    @Expose
    private String value;

    public String getValue() {
        return value;
    }

}
