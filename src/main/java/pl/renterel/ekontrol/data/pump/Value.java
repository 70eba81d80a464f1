/*
 * Carries three flags that Gson reads from the upper-case keys CWU, CO1 and CO2 into the fields
 * cWU, cO1 and cO2.
 */
package pl.renterel.ekontrol.data.pump;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Value implements Serializable {

    /**
     * Boxed Boolean gives three states: true, false, or null when the key is missing. Unboxing a
     * null in a condition throws NullPointerException.
     */
    @SerializedName("CWU")
    @Expose
    private Boolean cWU;

    @SerializedName("CO1")
    @Expose
    private Boolean cO1;

    @SerializedName("CO2")
    @Expose
    private Boolean cO2;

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
