/*
 * Wraps two nested JSON objects, current_year and mobile, which Gson binds to their fields; either
 * field is null when its key is missing, and the getters return the stored reference.
 */
package pl.renterel.ekontrol.data.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable
{

    @SerializedName("current_year")
    @Expose
    private CurrentYear currentYear;
    @SerializedName("mobile")
    @Expose
    private Mobile mobile;

    public CurrentYear getCurrentYear() {
        return currentYear;
    }

    public void setCurrentYear(CurrentYear currentYear) {
        this.currentYear = currentYear;
    }

    public Mobile getMobile() {
        return mobile;
    }

    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

}
