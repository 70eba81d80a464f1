/*
 * Maps one JSON object with an "action" string and a "content" array of ContentP100005 entries,
 * filled by Gson.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100005 {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<ContentP100005> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100005> getContent() {
        return content;
    }

    /**
     * Keeps the passed list reference rather than a copy, and accepts null.
     */
    public void setContent(List<ContentP100005> content) {
        this.content = content;
    }

}
