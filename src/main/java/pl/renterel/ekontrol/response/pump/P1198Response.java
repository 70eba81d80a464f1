/*
 * Gson reads {"p1198": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1198Response implements BaseResponseData {

    @SerializedName("p1198")
    private List<Integer> p1198;

    public P1198Response(List<Integer> p1198) {
        this.p1198 = p1198;
    }

    @Override
    public List<Integer> getData() {
        return p1198;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1198 = data;
    }

}
