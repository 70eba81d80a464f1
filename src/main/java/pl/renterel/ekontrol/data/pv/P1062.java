/*
 * Gson fills "action" and "content" from JSON; getContent overrides HourData's method, so callers
 * reach the name and value list through that interface, null if absent.
 */
package pl.renterel.ekontrol.data.pv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class P1062 implements Serializable, HourData {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<Content> content = null;

    @Override
    public List<Content> getContent() {
        return content;
    }

}
