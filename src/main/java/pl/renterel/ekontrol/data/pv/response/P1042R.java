/*
 * Holds one integer list that Gson writes under the p1042 key. getData and setData read and
 * replace that same list.
 */
package pl.renterel.ekontrol.data.pv.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for hour program register p1042: 24 values, 1 on and 0 off.
 */
public class P1042R implements BaseResponseData {

    @SerializedName("p1042")
    private List<Integer> p1042;

    /**
     * Stores the caller's list itself rather than a copy, so later edits to it reach the written
     * body.
     */
    public P1042R(List<Integer> p1042) {
        this.p1042 = p1042;
    }

    @Override
    public List<Integer> getData() {
        return p1042;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1042 = data;
    }

}
