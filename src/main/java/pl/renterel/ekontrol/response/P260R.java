/*
 * For the list [1, 2], Gson writes an instance as {"p260": [1, 2]}.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P260R {

    @SerializedName("p260")
    private List<Integer> p260;

    public P260R(List<Integer> p260) {
        this.p260 = p260;
    }

}
