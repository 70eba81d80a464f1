/*
 * Holds one integer list that Gson writes under the p1058 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1058: 24 values, 1 on and 0 off.
 */
public class P1058R implements BaseResponseData {

    @SerializedName("p1058")
    private List<Integer> p1058;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1058R(List<Integer> p1058) {
        this.p1058 = p1058;
    }

    @Override
    public List<Integer> getData() {
        return p1058;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1058 = data;
    }

}
