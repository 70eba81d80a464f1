/*
 * Carries the "action" string and "content" array of one JSON object, with Gson mapping each array
 * element to a ContentP100003.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100003 {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Null when the JSON omits "content", so check before iterating.
     */
    @SerializedName("content")
    @Expose
    private List<ContentP100003> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100003> getContent() {
        return content;
    }

    public void setContent(List<ContentP100003> content) {
        this.content = content;
    }

}
