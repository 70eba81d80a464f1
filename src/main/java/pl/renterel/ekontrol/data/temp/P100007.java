/*
 * Binds an "action" string and a "content" array of ContentP100007 from one JSON object through
 * Gson.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100007 {

    /**
     * Expose takes effect only when Gson excludes fields without it; both fields carry it, so both
     * are read either way.
     */
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<ContentP100007> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100007> getContent() {
        return content;
    }

    public void setContent(List<ContentP100007> content) {
        this.content = content;
    }

}
