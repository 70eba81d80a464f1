/*
 * Gson wrapper that binds the JSON "data" key to a P212 field, exposed through getData and
 * setData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class TempP212Response {
    @SerializedName("data")
    P212 p212;

    public TempP212Response(P212 p212) {
        this.p212 = p212;
    }

    public P212 getData() {
        return p212;
    }

    public void setData(P212 p212) {
        this.p212 = p212;
    }
}
