/*
 * Holds one integer list that Gson writes under the p1114 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1114: 24 values, 1 on and 0 off.
 */
public class P1114R implements BaseResponseData {

    @SerializedName("p1114")
    private List<Integer> p1114;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1114R(List<Integer> p1114) {
        this.p1114 = p1114;
    }

    @Override
    public List<Integer> getData() {
        return p1114;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1114 = data;
    }

}
