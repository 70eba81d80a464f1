/*
 * Holds one integer list that Gson writes under the p1156 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1156: 24 values, 1 on and 0 off.
 */
public class P1156R implements BaseResponseData {

    @SerializedName("p1156")
    private List<Integer> p1156;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1156R(List<Integer> p1156) {
        this.p1156 = p1156;
    }

    @Override
    public List<Integer> getData() {
        return p1156;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1156 = data;
    }

}
