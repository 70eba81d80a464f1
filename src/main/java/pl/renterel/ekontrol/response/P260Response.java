/*
 * Gson wrapper that binds the JSON "data" key to a P260R field, exposed through getData and
 * setData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class P260Response {
    @SerializedName("data")
    P260R p260R;

    public P260Response(P260R p260R) {
        this.p260R = p260R;
    }

    public P260R getData() {
        return p260R;
    }

    public void setData(P260R p260R) {
        this.p260R = p260R;
    }
}
