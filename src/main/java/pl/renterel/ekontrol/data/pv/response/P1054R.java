/*
 * Holds one integer list that Gson writes under the p1054 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1054: 24 values, 1 on and 0 off.
 */
public class P1054R implements BaseResponseData {

    @SerializedName("p1054")
    private List<Integer> p1054;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1054R(List<Integer> p1054) {
        this.p1054 = p1054;
    }

    @Override
    public List<Integer> getData() {
        return p1054;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1054 = data;
    }

}
