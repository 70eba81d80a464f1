/*
 * Name and value strings of one content entry; with no getters, only reflection such as Gson's can
 * read them.
 */
package pl.renterel.ekontrol.data.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("value")
    @Expose
    private String value;

}
