/*
 * Gson wrapper that binds the JSON "data" key to a P268R field. Its accessors are getP268R and
 * setP268R, not getData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class P268Response {
    @SerializedName("data")
    P268R p268R;

    public P268Response(P268R p268R) {
        this.p268R = p268R;
    }

    public P268R getP268R() {
        return p268R;
    }

    public void setP268R(P268R p268R) {
        this.p268R = p268R;
    }
}
