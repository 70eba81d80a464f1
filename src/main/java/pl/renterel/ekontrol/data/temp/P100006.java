/*
 * Represents one JSON object made of an "action" string and a "content" list of ContentP100006,
 * which Gson reads by key name.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100006 {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<ContentP100006> content = null;

    /**
     * Null when the JSON carries no "action" key, so compare it null-safely.
     */
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100006> getContent() {
        return content;
    }

    public void setContent(List<ContentP100006> content) {
        this.content = content;
    }

}
