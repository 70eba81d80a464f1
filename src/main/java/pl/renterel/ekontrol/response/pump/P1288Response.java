/*
 * Gson reads {"p1288": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1288Response implements BaseResponseData {

    @SerializedName("p1288")
    private List<Integer> p1288;

    public P1288Response(List<Integer> p1288) {
        this.p1288 = p1288;
    }

    @Override
    public List<Integer> getData() {
        return p1288;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1288 = data;
    }

}
