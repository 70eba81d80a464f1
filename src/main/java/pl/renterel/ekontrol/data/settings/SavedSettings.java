/*
 * Maps a JSON object's data key to a Data object that getData returns.
 */
package pl.renterel.ekontrol.data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedSettings {

    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

}
