/*
 * Gson reads {"p1276": [21.5]} into a one-element list of doubles that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseDataDouble;

public class P1276Response implements BaseResponseDataDouble {

    @SerializedName("p1276")
    private List<Double> p1276;

    public P1276Response(List<Double> p1276) {
        this.p1276 = p1276;
    }

    @Override
    public List<Double> getData() {
        return p1276;
    }

    @Override
    public void setData(List<Double> data) {
        this.p1276 = data;
    }

}
