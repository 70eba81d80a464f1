/*
 * Holds one JSON object's "action" string and its "content" array, which Gson turns into
 * ContentP100004 items.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100004 {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<ContentP100004> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Returns the stored list itself, so changes made to it alter this object; it is null if the
     * key was absent.
     */
    public List<ContentP100004> getContent() {
        return content;
    }

    public void setContent(List<ContentP100004> content) {
        this.content = content;
    }

}
