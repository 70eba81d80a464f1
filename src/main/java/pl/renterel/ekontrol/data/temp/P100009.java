/*
 * Maps one JSON object's "action" string and its "content" array of ContentP100009 entries, both
 * bound by Gson key name.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100009 {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<ContentP100009> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns null if the JSON lacked "content", otherwise the list Gson built.
     */
    public List<ContentP100009> getContent() {
        return content;
    }

    public void setContent(List<ContentP100009> content) {
        this.content = content;
    }

}
