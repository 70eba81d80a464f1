/*
 * Gson reads {"p1202": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1202Response implements BaseResponseData {

    @SerializedName("p1202")
    private List<Integer> p1202;

    public P1202Response(List<Integer> p1202) {
        this.p1202 = p1202;
    }

    @Override
    public List<Integer> getData() {
        return p1202;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1202 = data;
    }

}
