/*
 * Gson target for an object with "action" and a "content" list of name/value Content entries; no
 * accessors.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P1030 {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<Content> content = null;

}
