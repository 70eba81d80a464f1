package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Carries an "action" string and a "content" list. Either can be null when the corresponding key
 * is absent from the response.
 */
public class P100005 {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * Gson reads the declared element type to build each entry, so this generic argument must
     * match the shape of this key's JSON.
     */
    @SerializedName("content")
    @Expose
    private List<Content___________________________> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<Content___________________________> getContent() {
        return content;
    }

    public void setContent(List<Content___________________________> content) {
        this.content = content;
    }

}
