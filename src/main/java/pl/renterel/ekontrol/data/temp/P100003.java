package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Both fields are null until parsed, and they remain null if the response omits either "action" or
 * "content".
 */
public class P100003 {

    @SerializedName("action")
    @Expose
    private String action;
    /**
     * The element type belongs to this key alone. Changing the generic type changes how Gson
     * parses every entry.
     */
    @SerializedName("content")
    @Expose
    private List<Content_________________________> content = null;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<Content_________________________> getContent() {
        return content;
    }

    public void setContent(List<Content_________________________> content) {
        this.content = content;
    }

}
