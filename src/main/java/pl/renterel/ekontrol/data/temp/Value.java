/*
 * Holds three flags that Gson reads from the JSON keys "CO1", "CO2" and "CWU".
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Value {

    /**
     * The keys are matched through SerializedName, so the lowercase first letter of each field
     * name does not matter.
     */
    @SerializedName("CO1")
    @Expose
    private Boolean cO1;
    @SerializedName("CO2")
    @Expose
    private Boolean cO2;
    @SerializedName("CWU")
    @Expose
    private Boolean cWU;

    /**
     * The flags are boxed Booleans: an absent key stays null, and unboxing a null result into a
     * boolean throws NullPointerException.
     */
    public Boolean getCWU() {
        return cWU;
    }

    public void setCWU(Boolean cWU) {
        this.cWU = cWU;
    }

    public Boolean getCO1() {
        return cO1;
    }

    public void setCO1(Boolean cO1) {
        this.cO1 = cO1;
    }

    public Boolean getCO2() {
        return cO2;
    }

    public void setCO2(Boolean cO2) {
        this.cO2 = cO2;
    }

}
