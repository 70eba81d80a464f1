/*
 * Gson reads {"p1274": [21.5]} into a one-element list of doubles that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseDataDouble;

public class P1274Response implements BaseResponseDataDouble {

    @SerializedName("p1274")
    private List<Double> p1274;

    public P1274Response(List<Double> p1274) {
        this.p1274 = p1274;
    }

    @Override
    public List<Double> getData() {
        return p1274;
    }

    @Override
    public void setData(List<Double> data) {
        this.p1274 = data;
    }

}
