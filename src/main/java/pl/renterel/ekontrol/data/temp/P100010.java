/*
 * Carries an "action" string and a "content" list of ContentP100010, which Gson fills from one
 * JSON object.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class P100010 {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * The JSON key must stay "content"; changing the SerializedName string stops Gson from filling
     * this list.
     */
    @SerializedName("content")
    @Expose
    private List<ContentP100010> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<ContentP100010> getContent() {
        return content;
    }

    public void setContent(List<ContentP100010> content) {
        this.content = content;
    }

}
