/*
 * Gson copies the JSON keys "action", "content", "unit", "min" and "max" into these fields, and
 * the getters return them exactly as parsed, without conversion or checks.
 */
package pl.renterel.ekontrol.data.pump;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class P1222 implements Serializable {

    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("content")
    @Expose
    private List<Content> content = null;
    @SerializedName("unit")
    @Expose
    private String unit;
    /**
     * Boxed Integer, so an absent "min" or "max" key leaves null rather than 0, and unboxing that
     * null throws NullPointerException.
     */
    @SerializedName("min")
    @Expose
    private Integer min;
    @SerializedName("max")
    @Expose
    private Integer max;

    public List<Content> getContent() {
        return content;
    }

    public String getUnit() {
        return unit;
    }

    public Integer getMin() {
        return min;
    }

    public Integer getMax() {
        return max;
    }

}
