/*
 * Holds one integer list that Gson writes under the p1180 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1180: 24 values, 1 on and 0 off.
 */
public class P1180R implements BaseResponseData {

    @SerializedName("p1180")
    private List<Integer> p1180;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1180R(List<Integer> p1180) {
        this.p1180 = p1180;
    }

    @Override
    public List<Integer> getData() {
        return p1180;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1180 = data;
    }

}
