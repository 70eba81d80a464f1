/*
 * Gson reads {"p1072": [21.5]} into a one-element list of doubles that getData returns; setData
 * stores the given list reference as is.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseDataDouble;

public class P1072Response implements BaseResponseDataDouble {

    @SerializedName("p1072")
    private List<Double> p1072;

    public P1072Response(List<Double> p1072) {
        this.p1072 = p1072;
    }

    @Override
    public List<Double> getData() {
        return p1072;
    }

    @Override
    public void setData(List<Double> data) {
        this.p1072 = data;
    }

}
