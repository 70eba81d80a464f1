/*
 * Holds one integer list that Gson writes under the p1034 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1034: 24 values, 1 on and 0 off.
 */
public class P1034R implements BaseResponseData {

    @SerializedName("p1034")
    private List<Integer> p1034;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1034R(List<Integer> p1034) {
        this.p1034 = p1034;
    }

    @Override
    public List<Integer> getData() {
        return p1034;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1034 = data;
    }

}
