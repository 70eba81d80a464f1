/*
 * For the list [1, 2], Gson writes an instance as {"p218": [1, 2]}.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P218 {

    @SerializedName("p218")
    private List<Integer> p218;

    public P218(List<Integer> p218) {
        this.p218 = p218;
    }

}
