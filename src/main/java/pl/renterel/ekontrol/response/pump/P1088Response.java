/*
 * Gson reads {"p1088": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1088Response implements BaseResponseData {

    @SerializedName("p1088")
    private List<Integer> p1088;

    public P1088Response(List<Integer> p1088) {
        this.p1088 = p1088;
    }

    @Override
    public List<Integer> getData() {
        return p1088;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1088 = data;
    }

}
