/*
 * Holds the p100011 payload that Gson binds from JSON: an action string and a list of
 * ContentP100011 entries, each read with that type's own mapping.
 */
package pl.renterel.ekontrol.data.pump;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class P100011 implements Serializable {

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

    public void setContent(List<ContentP100011> content) {
        this.content = content;
    }

}
