/*
 * For the list [1, 2], Gson writes an instance as {"p264": [1, 2]}.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P264R {

    @SerializedName("p264")
    private List<Integer> p264;

    public P264R(List<Integer> p264) {
        this.p264 = p264;
    }

}
