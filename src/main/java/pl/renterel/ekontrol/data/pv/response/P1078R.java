/*
 * Holds one integer list that Gson writes under the p1078 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1078: 24 values, 1 on and 0 off.
 */
public class P1078R implements BaseResponseData {

    @SerializedName("p1078")
    private List<Integer> p1078;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1078R(List<Integer> p1078) {
        this.p1078 = p1078;
    }

    @Override
    public List<Integer> getData() {
        return p1078;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1078 = data;
    }

}
