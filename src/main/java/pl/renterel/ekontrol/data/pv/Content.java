/*
 * Name and value pair bound by Gson from the JSON "name" and "value" keys; both stay strings, so
 * callers parse any numbers themselves.
 */
package pl.renterel.ekontrol.data.pv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Content implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
