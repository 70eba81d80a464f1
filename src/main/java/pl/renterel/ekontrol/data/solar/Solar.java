/*
 * Gson target for an object holding a "data" list of Datum entries; getData returns null when
 * "data" is absent.
 */
package pl.renterel.ekontrol.data.solar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Solar implements Serializable {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

}
