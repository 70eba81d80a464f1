/*
 * For the list [1, 2], Gson writes an instance as {"p212": [1, 2]}.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P212 {

    @SerializedName("p212")
    private List<Integer> p212;

    public P212(List<Integer> p212) {
        this.p212 = p212;
    }

}
