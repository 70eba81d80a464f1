package pl.renterel.ekontrol.data.pv.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for register p290 starting at content entry 1 ("pN_k" write key, see
 * DECISIONS.md).
 */
public class P290_1R implements BaseResponseData {

    @SerializedName("p290_1")
    private List<Integer> p290_1;

    public P290_1R(List<Integer> p290_1) {
        this.p290_1 = p290_1;
    }

    @Override
    public List<Integer> getData() {
        return p290_1;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p290_1 = data;
    }

}
