/*
 * Maps a JSON object's header key to a Header, which getHeader returns, or null if absent.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Mobile implements Serializable {

    @SerializedName("header")
    @Expose
    private Header header;

    public Header getHeader() {
        return header;
    }

}
