/*
 * Top-level object holding the "devices" array; each Device carries its own drivers, and
 * getDevices is null when the key is absent.
 */
package pl.renterel.ekontrol.data.device3;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeviceListModel {

    @SerializedName("devices")
    @Expose
    private List<Device> devices = null;

    public List<Device> getDevices() {
        return devices;
    }

}
