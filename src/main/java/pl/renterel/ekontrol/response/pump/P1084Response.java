/*
 * Gson reads {"p1084": [3]} into a one-element list of integers that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1084Response implements BaseResponseData {

    @SerializedName("p1084")
    private List<Integer> p1084;

    public P1084Response(List<Integer> p1084) {
        this.p1084 = p1084;
    }

    @Override
    public List<Integer> getData() {
        return p1084;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1084 = data;
    }

}
