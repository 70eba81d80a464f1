/*
 * Holds one integer list that Gson writes under the p1038 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1038: 24 values, 1 on and 0 off.
 */
public class P1038R implements BaseResponseData {

    @SerializedName("p1038")
    private List<Integer> p1038;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1038R(List<Integer> p1038) {
        this.p1038 = p1038;
    }

    @Override
    public List<Integer> getData() {
        return p1038;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1038 = data;
    }

}
