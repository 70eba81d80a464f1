/*
 * For the list [1, 2], Gson writes an instance as {"p268": [1, 2]}.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P268R {

    @SerializedName("p268")
    private List<Integer> p268;

    public P268R(List<Integer> p268) {
        this.p268 = p268;
    }

}
