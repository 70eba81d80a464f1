package pl.renterel.ekontrol.data.devices;

/**
 * One row of the device list: a header row (viewType 0) per device, an item row (viewType 1) per
 * driver. type is the driver's type id and picks the screen and icon.
 */
public class DevicesRecyclerModel {

    private String typeName;
    private String name;
    private String dateChange;
    private int viewType;
    private String typeName2;
    private String type;
    private String deviceSerial;

    public DevicesRecyclerModel(String typeName, String name, String dateChange, int viewType,
                                String typeName2, String type, String deviceSerial) {
        this.typeName = typeName;
        this.name = name;
        this.dateChange = dateChange;
        this.viewType = viewType;
        this.typeName2 = typeName2;
        this.type = type;
        this.deviceSerial = deviceSerial;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getName() {
        return name;
    }

    public String getDateChange() {
        return dateChange;
    }

    public int getViewType() {
        return viewType;
    }

    public String getType() {
        return type;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

}
