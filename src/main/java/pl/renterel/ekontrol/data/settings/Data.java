/*
 * Wraps the "savedSettings" array of a JSON object so that Gson reads each element into a
 * SavedSetting.
 */
package pl.renterel.ekontrol.data.settings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    /**
     * Stays null, not empty, when the key is absent, so check it before iterating.
     */
    @SerializedName("savedSettings")
    @Expose
    private List<SavedSetting> savedSettings = null;

    public List<SavedSetting> getSavedSettings() {
        return savedSettings;
    }

    public void setSavedSettings(List<SavedSetting> savedSettings) {
        this.savedSettings = savedSettings;
    }

}
