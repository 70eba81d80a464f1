/*
 * Gson reads {"p1176": [21.5]} into a one-element list of doubles that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseDataDouble;

public class P1176Response implements BaseResponseDataDouble {

    @SerializedName("p1176")
    private List<Double> p1176;

    public P1176Response(List<Double> p1176) {
        this.p1176 = p1176;
    }

    @Override
    public List<Double> getData() {
        return p1176;
    }

    @Override
    public void setData(List<Double> data) {
        this.p1176 = data;
    }

}
