/*
 * Holds one integer list that Gson writes under the p1164 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1164: 24 values, 1 on and 0 off.
 */
public class P1164R implements BaseResponseData {

    @SerializedName("p1164")
    private List<Integer> p1164;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1164R(List<Integer> p1164) {
        this.p1164 = p1164;
    }

    @Override
    public List<Integer> getData() {
        return p1164;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1164 = data;
    }

}
