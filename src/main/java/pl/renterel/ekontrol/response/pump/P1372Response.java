/*
 * Holds the integer list Gson reads from a reply's "p1372" key and hands it out through the
 * BaseResponseData getter and setter; the constructor and setData each replace the whole list.
 */
package pl.renterel.ekontrol.response.pump;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.renterel.ekontrol.response.BaseResponseData;

public class P1372Response implements BaseResponseData {

    @SerializedName("p1372")
    private List<Integer> p1372;

    public P1372Response(List<Integer> p1372) {
        this.p1372 = p1372;
    }

    @Override
    public List<Integer> getData() {
        return p1372;
    }

    @Override
    public void setData(List<Integer> data) {
        this.p1372 = data;
    }

}
