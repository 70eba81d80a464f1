/*
 * Holds one integer list that Gson writes under the p1074 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1074: 24 values, 1 on and 0 off.
 */
public class P1074R implements BaseResponseData {

    @SerializedName("p1074")
    private List<Integer> p1074;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1074R(List<Integer> p1074) {
        this.p1074 = p1074;
    }

    @Override
    public List<Integer> getData() {
        return p1074;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1074 = data;
    }

}
