/*
 * Gson reads {"p1070": [21.5]} into a one-element list of doubles that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseDataDouble;

public class P1070Response implements BaseResponseDataDouble {

    @SerializedName("p1070")
    private List<Double> p1070;

    public P1070Response(List<Double> p1070) {
        this.p1070 = p1070;
    }

    @Override
    public List<Double> getData() {
        return p1070;
    }

    @Override
    public void setData(List<Double> data) {
        this.p1070 = data;
    }

}
