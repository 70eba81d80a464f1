/*
 * Gson wrapper that binds the JSON "data" key to a P192 field, exposed through getData and
 * setData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class WeekendResponse {
    @SerializedName("data")
    P192 p192;

    public WeekendResponse(P192 p192) {
        this.p192 = p192;
    }

    public P192 getData() {
        return p192;
    }

    public void setData(P192 p192) {
        this.p192 = p192;
    }
}
