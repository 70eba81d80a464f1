/*
 * Gson reads {"p1092": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1092Response implements BaseResponseData {

    @SerializedName("p1092")
    private List<Integer> p1092;

    public P1092Response(List<Integer> p1092) {
        this.p1092 = p1092;
    }

    @Override
    public List<Integer> getData() {
        return p1092;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1092 = data;
    }

}
