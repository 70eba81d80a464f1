/*
 * Groups the counter sections of one JSON response, mapping current_day, current_month,
 * current_year, mobile, summary, user_last and user_prosument onto nested types through
 * @SerializedName. Gson populates the fields reflectively, so any section absent from the JSON
 * stays null and each getter may return null. The accessors only read or replace the field
 * references.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if each non-null section object is itself
 * Serializable.
 */
public class Data implements Serializable {

    @SerializedName("current_day")
    @Expose
    private CurrentDay currentDay;
    @SerializedName("current_month")
    @Expose
    private CurrentMonth currentMonth;
    /**
     * This type comes from the data.count package rather than this one, so Gson decodes
     * current_year using that class's fields, and this getter and setter use the fully qualified
     * type.
     */
    @SerializedName("current_year")
    @Expose
    private pl.renterel.ekontrol.data.count.CurrentYear currentYear;
    @SerializedName("mobile")
    @Expose
    private Mobile mobile;
    @SerializedName("summary")
    @Expose
    private Summary summary;
    @SerializedName("user_last")
    @Expose
    private UserLast userLast;
    @SerializedName("user_prosument")
    @Expose
    private UserProsument userProsument;

    /**
     *
     * @return
     * The currentDay
     */
    public CurrentDay getCurrentDay() {
        return currentDay;
    }

    /**
     *
     * @param currentDay
     * The current_day
     */
    public void setCurrentDay(CurrentDay currentDay) {
        this.currentDay = currentDay;
    }

    /**
     *
     * @return
     * The currentMonth
     */
    public CurrentMonth getCurrentMonth() {
        return currentMonth;
    }

    /**
     *
     * @param currentMonth
     * The current_month
     */
    public void setCurrentMonth(CurrentMonth currentMonth) {
        this.currentMonth = currentMonth;
    }

    /**
     *
     * @return
     * The currentYear
     */
    public pl.renterel.ekontrol.data.count.CurrentYear getCurrentYear() {
        return currentYear;
    }

    /**
     *
     * @param currentYear
     * The current_year
     */
    public void setCurrentYear(pl.renterel.ekontrol.data.count.CurrentYear currentYear) {
        this.currentYear = currentYear;
    }

    /**
     *
     * @return
     * The summary
     */
    public Summary getSummary() {
        return summary;
    }

    /**
     *
     * @param summary
     * The summary
     */
    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    /**
     *
     * @return
     * The userLast
     */
    public UserLast getUserLast() {
        return userLast;
    }

    /**
     *
     * @param userLast
     * The user_last
     */
    public void setUserLast(UserLast userLast) {
        this.userLast = userLast;
    }

    /**
     *
     * @return
     * The userProsument
     */
    public UserProsument getUserProsument() {
        return userProsument;
    }

    /**
     *
     * @param userProsument
     * The user_prosument
     */
    public void setUserProsument(UserProsument userProsument) {
        this.userProsument = userProsument;
    }

    /**
     * Returns the value of the mobile key, or null when it was not present.
     */
    public Mobile getMobile() {
        return mobile;
    }

    /**
     * Replaces the mobile section, which Gson writes back under the mobile key when serializing.
     */
    public void setMobile(Mobile mobile) {
        this.mobile = mobile;
    }

}
