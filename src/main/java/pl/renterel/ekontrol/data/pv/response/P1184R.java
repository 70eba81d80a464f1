/*
 * Holds one integer list that Gson writes under the p1184 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1184: 24 values, 1 on and 0 off.
 */
public class P1184R implements BaseResponseData {

    @SerializedName("p1184")
    private List<Integer> p1184;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1184R(List<Integer> p1184) {
        this.p1184 = p1184;
    }

    @Override
    public List<Integer> getData() {
        return p1184;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1184 = data;
    }

}
