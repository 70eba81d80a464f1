package pl.renterel.ekontrol.data.pv.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for register p1700 starting at content entry 1 ("pN_k" write key, see
 * DECISIONS.md).
 */
public class P1700_1R implements BaseResponseData {

    @SerializedName("p1700_1")
    private List<Integer> p1700_1;

    public P1700_1R(List<Integer> p1700_1) {
        this.p1700_1 = p1700_1;
    }

    @Override
    public List<Integer> getData() {
        return p1700_1;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1700_1 = data;
    }

}
