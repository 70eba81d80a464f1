/*
 * Represents the p196 entry, with an "action" string and a "content" list of ContentP196 that Gson
 * binds by key name.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P196 {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Null rather than empty when "content" is missing from the JSON.
     */
    @SerializedName("content")
    @Expose
    private List<ContentP196> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP196> getContent() {
        return content;
    }

    public void setContent(List<ContentP196> content) {
        this.content = content;
    }

}
