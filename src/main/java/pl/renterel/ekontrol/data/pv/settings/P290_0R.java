package pl.renterel.ekontrol.data.pv.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for register p290 starting at content entry 0 ("pN_k" write key, see
 * DECISIONS.md).
 */
public class P290_0R implements BaseResponseData {

    @SerializedName("p290_0")
    private List<Integer> p290_0;

    public P290_0R(List<Integer> p290_0) {
        this.p290_0 = p290_0;
    }

    @Override
    public List<Integer> getData() {
        return p290_0;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p290_0 = data;
    }

}
