/*
 * Holds one integer list that Gson writes under the p1106 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1106: 24 values, 1 on and 0 off.
 */
public class P1106R implements BaseResponseData {

    @SerializedName("p1106")
    private List<Integer> p1106;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1106R(List<Integer> p1106) {
        this.p1106 = p1106;
    }

    @Override
    public List<Integer> getData() {
        return p1106;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1106 = data;
    }

}
