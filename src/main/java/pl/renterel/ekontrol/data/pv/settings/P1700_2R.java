package pl.renterel.ekontrol.data.pv.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for register p1700 starting at content entry 2 ("pN_k" write key, see
 * DECISIONS.md).
 */
public class P1700_2R implements BaseResponseData {

    @SerializedName("p1700_2")
    private List<Integer> p1700_2;

    public P1700_2R(List<Integer> p1700_2) {
        this.p1700_2 = p1700_2;
    }

    @Override
    public List<Integer> getData() {
        return p1700_2;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1700_2 = data;
    }

}
