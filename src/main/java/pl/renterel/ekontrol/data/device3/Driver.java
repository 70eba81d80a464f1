/*
 * Holds one driver record that Gson binds from JSON, each field filled from the snake_case key
 * named in its @SerializedName. Every value stays a raw string, so dates and the type id are
 * neither parsed nor checked.
 */
package pl.renterel.ekontrol.data.device3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("driver_serial")
    @Expose
    private String driverSerial;
    @SerializedName("type_id")
    @Expose
    private String typeId;
    /**
     * Kept as text exactly as received, so comparing or sorting these values as dates needs
     * parsing by the caller.
     */
    @SerializedName("date_create")
    @Expose
    private String dateCreate;
    @SerializedName("date_change")
    @Expose
    private String dateChange;
    @SerializedName("type_name")
    @Expose
    private String typeName;
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Getters return null for any key missing from the JSON, and Gson by default leaves null
     * fields out when writing the object back.
     */
    public String getDriverSerial() {
        return driverSerial;
    }

    public void setDriverSerial(String driverSerial) {
        this.driverSerial = driverSerial;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getDateCreate() {
        return dateCreate;
    }

    public void setDateCreate(String dateCreate) {
        this.dateCreate = dateCreate;
    }

    public String getDateChange() {
        return dateChange;
    }

    public void setDateChange(String dateChange) {
        this.dateChange = dateChange;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
