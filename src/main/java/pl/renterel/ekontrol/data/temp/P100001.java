/*
 * Holds an action string and a list of ContentP100001 items that Gson fills from the "action" and
 * "content" keys of one JSON object.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100001 {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Left null, not empty, when the key is missing.
     */
    @SerializedName("content")
    @Expose
    private List<ContentP100001> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100001> getContent() {
        return content;
    }

    public void setContent(List<ContentP100001> content) {
        this.content = content;
    }

}
