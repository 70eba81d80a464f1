/*
 * Holds one integer list that Gson writes under the p1062 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1062: 24 values, 1 on and 0 off.
 */
public class P1062R implements BaseResponseData {

    @SerializedName("p1062")
    private List<Integer> p1062;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1062R(List<Integer> p1062) {
        this.p1062 = p1062;
    }

    @Override
    public List<Integer> getData() {
        return p1062;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1062 = data;
    }

}
