/*
 * Gson wrapper that binds the JSON "data" key to a P218 field, exposed through getData and
 * setData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class TempP218Response {
    @SerializedName("data")
    P218 p218;

    public TempP218Response(P218 p218) {
        this.p218 = p218;
    }

    public P218 getData() {
        return p218;
    }

    public void setData(P218 p218) {
        this.p218 = p218;
    }
}
