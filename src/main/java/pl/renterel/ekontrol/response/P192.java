/*
 * For the list [1, 2], Gson writes an instance as {"p192": [1, 2]}.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P192 {

    @SerializedName("p192")
    private List<Integer> p192;

    public P192(List<Integer> p192) {
        this.p192 = p192;
    }

}
