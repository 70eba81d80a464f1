/*
 * Holds the integer list Gson reads from a reply's "p1296" key and hands it out through the
 * BaseResponseData getter and setter; the constructor and setData each replace the whole list.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1296Response implements BaseResponseData {

    @SerializedName("p1296")
    private List<Integer> p1296;

    public P1296Response(List<Integer> p1296) {
        this.p1296 = p1296;
    }

    @Override
    public List<Integer> getData() {
        return p1296;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1296 = data;
    }

}
