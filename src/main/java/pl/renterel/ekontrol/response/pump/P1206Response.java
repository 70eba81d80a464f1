/*
 * Gson reads {"p1206": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1206Response implements BaseResponseData {

    @SerializedName("p1206")
    private List<Integer> p1206;

    public P1206Response(List<Integer> p1206) {
        this.p1206 = p1206;
    }

    @Override
    public List<Integer> getData() {
        return p1206;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1206 = data;
    }

}
