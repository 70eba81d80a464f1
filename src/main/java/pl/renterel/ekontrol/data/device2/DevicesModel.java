/*
 * Wraps the JSON "data" array of device2 Datum entries; getData returns null rather than an empty
 * list when it is missing.
 */
package pl.renterel.ekontrol.data.device2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DevicesModel {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

}
