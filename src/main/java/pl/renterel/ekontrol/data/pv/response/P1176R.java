/*
 * Holds one integer list that Gson writes under the p1176 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1176: 24 values, 1 on and 0 off.
 */
public class P1176R implements BaseResponseData {

    @SerializedName("p1176")
    private List<Integer> p1176;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1176R(List<Integer> p1176) {
        this.p1176 = p1176;
    }

    @Override
    public List<Integer> getData() {
        return p1176;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1176 = data;
    }

}
