/*
 * Holds one integer list that Gson writes under the p1082 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1082: 24 values, 1 on and 0 off.
 */
public class P1082R implements BaseResponseData {

    @SerializedName("p1082")
    private List<Integer> p1082;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1082R(List<Integer> p1082) {
        this.p1082 = p1082;
    }

    @Override
    public List<Integer> getData() {
        return p1082;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1082 = data;
    }

}
