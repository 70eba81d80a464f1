package pl.renterel.ekontrol.data.pv.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

/**
 * Write body for register p290 starting at content entry 2 ("pN_k" write key, see
 * DECISIONS.md).
 */
public class P290_2R implements BaseResponseData {

    @SerializedName("p290_2")
    private List<Integer> p290_2;

    public P290_2R(List<Integer> p290_2) {
        this.p290_2 = p290_2;
    }

    @Override
    public List<Integer> getData() {
        return p290_2;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p290_2 = data;
    }

}
