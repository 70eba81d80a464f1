/*
 * Gson reads {"p1292": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1292Response implements BaseResponseData {

    @SerializedName("p1292")
    private List<Integer> p1292;

    public P1292Response(List<Integer> p1292) {
        this.p1292 = p1292;
    }

    @Override
    public List<Integer> getData() {
        return p1292;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1292 = data;
    }

}
