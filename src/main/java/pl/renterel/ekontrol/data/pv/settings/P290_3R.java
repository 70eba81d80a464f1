package pl.renterel.ekontrol.data.pv.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for register p290 starting at content entry 3 ("pN_k" write key, see
 * DECISIONS.md).
 */
public class P290_3R implements BaseResponseData {

    @SerializedName("p290_3")
    private List<Integer> p290_3;

    public P290_3R(List<Integer> p290_3) {
        this.p290_3 = p290_3;
    }

    @Override
    public List<Integer> getData() {
        return p290_3;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p290_3 = data;
    }

}
