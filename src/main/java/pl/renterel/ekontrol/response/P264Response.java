/*
 * Gson wrapper that binds the JSON "data" key to a P264R field. Its accessors are getP264R and
 * setP264R, not getData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class P264Response {
    @SerializedName("data")
    P264R p264R;

    public P264Response(P264R p264) {
        this.p264R = p264;
    }

    public P264R getP264R() {
        return p264R;
    }

    public void setP264R(P264R p264R) {
        this.p264R = p264R;
    }
}
