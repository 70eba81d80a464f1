/*
 * Holds one integer list that Gson writes under the p1122 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1122: 24 values, 1 on and 0 off.
 */
public class P1122R implements BaseResponseData {

    @SerializedName("p1122")
    private List<Integer> p1122;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1122R(List<Integer> p1122) {
        this.p1122 = p1122;
    }

    @Override
    public List<Integer> getData() {
        return p1122;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1122 = data;
    }

}
