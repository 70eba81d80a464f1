/*
 * Holds the "action" string and the "content" list of ContentP100008 that Gson reads from one JSON
 * object.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100008 {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * The null initializer is what remains when "content" is missing, so callers get null rather
     * than an empty list.
     */
    @SerializedName("content")
    @Expose
    private List<ContentP100008> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100008> getContent() {
        return content;
    }

    public void setContent(List<ContentP100008> content) {
        this.content = content;
    }

}
