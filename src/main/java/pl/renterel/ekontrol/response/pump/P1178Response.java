/*
 * Gson reads {"p1178": [21.5]} into a one-element list of doubles that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseDataDouble;

public class P1178Response implements BaseResponseDataDouble {

    @SerializedName("p1178")
    private List<Double> p1178;

    public P1178Response(List<Double> p1178) {
        this.p1178 = p1178;
    }

    @Override
    public List<Double> getData() {
        return p1178;
    }

    @Override
    public void setData(List<Double> data) {
        this.p1178 = data;
    }

}
