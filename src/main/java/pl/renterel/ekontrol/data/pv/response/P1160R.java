/*
 * Holds one integer list that Gson writes under the p1160 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1160: 24 values, 1 on and 0 off.
 */
public class P1160R implements BaseResponseData {

    @SerializedName("p1160")
    private List<Integer> p1160;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1160R(List<Integer> p1160) {
        this.p1160 = p1160;
    }

    @Override
    public List<Integer> getData() {
        return p1160;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1160 = data;
    }

}
