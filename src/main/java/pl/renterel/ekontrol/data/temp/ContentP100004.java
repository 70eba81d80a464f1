/*
 * Gson maps a JSON object with "name" and "value" strings into these two private fields.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContentP100004 {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

}
