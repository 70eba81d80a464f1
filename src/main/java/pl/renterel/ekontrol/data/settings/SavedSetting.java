/*
 * Models one saved setting that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle id, value and
 * selected in the same order, because a Parcel is read back in the order it was written.
 */
package pl.renterel.ekontrol.data.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedSetting implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("selected")
    @Expose
    private Boolean selected;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the value, so a null id or selected survives the
        // round trip.
        dest.writeValue(this.id);
        dest.writeString(this.value);
        dest.writeValue(this.selected);
    }

    public SavedSetting() {
    }

    protected SavedSetting(Parcel in) {
        // Reads the fields in exactly the order writeToParcel wrote them; reordering either side
        // corrupts every later field.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.value = in.readString();
        this.selected = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances, and uses newArray
     * when it needs arrays of them.
     */
    public static final Parcelable.Creator<SavedSetting> CREATOR = new Parcelable.Creator<SavedSetting>() {
        @Override
        public SavedSetting createFromParcel(Parcel source) {
            return new SavedSetting(source);
        }

        @Override
        public SavedSetting[] newArray(int size) {
            return new SavedSetting[size];
        }
    };
}
