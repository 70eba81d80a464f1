/*
 * Holds one JSON object's "action" string and the list of ContentP100011 items that Gson reads
 * from its "content" array.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100011 {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<ContentP100011> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100011> getContent() {
        return content;
    }

    /**
     * Stores the given list as is, so later changes to that list show through getContent.
     */
    public void setContent(List<ContentP100011> content) {
        this.content = content;
    }

}
