/*
 * Holds one integer list that Gson writes under the p1014 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1014: 24 values, 1 on and 0 off.
 */
public class P1014R implements BaseResponseData {

    @SerializedName("p1014")
    private List<Integer> p1014;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1014R(List<Integer> p1014) {
        this.p1014 = p1014;
    }

    @Override
    public List<Integer> getData() {
        return p1014;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1014 = data;
    }

}
