/*
 * One entry of the device list, holding its name, the "type_name" text and the list of drivers it
 * carries.
 */
package pl.renterel.ekontrol.data.device3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Device {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type_name")
    @Expose
    private String typeName;
    /**
     * This stays null when the JSON has no "drivers" key, so callers that loop over getDrivers
     * must check it first.
     */
    @SerializedName("drivers")
    @Expose
    private List<Driver> drivers = null;

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<Driver> getDrivers() {
        return drivers;
    }

}
