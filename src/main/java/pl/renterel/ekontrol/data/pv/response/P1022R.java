/*
 * Holds one integer list that Gson writes under the p1022 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1022: 24 values, 1 on and 0 off.
 */
public class P1022R implements BaseResponseData {

    @SerializedName("p1022")
    private List<Integer> p1022;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1022R(List<Integer> p1022) {
        this.p1022 = p1022;
    }

    @Override
    public List<Integer> getData() {
        return p1022;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1022 = data;
    }

}
