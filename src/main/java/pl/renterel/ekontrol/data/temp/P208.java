/*
 * Represents the p208 entry, with an "action" string and a "content" array of ContentP208 items
 * that Gson reads.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P208 {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<ContentP208> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Hands back the stored list directly, which is null if the key was absent.
     */
    public List<ContentP208> getContent() {
        return content;
    }

    public void setContent(List<ContentP208> content) {
        this.content = content;
    }

}
