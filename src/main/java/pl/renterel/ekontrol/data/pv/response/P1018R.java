/*
 * Holds one integer list that Gson writes under the p1018 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1018: 24 values, 1 on and 0 off.
 */
public class P1018R implements BaseResponseData {

    @SerializedName("p1018")
    private List<Integer> p1018;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1018R(List<Integer> p1018) {
        this.p1018 = p1018;
    }

    @Override
    public List<Integer> getData() {
        return p1018;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1018 = data;
    }

}
