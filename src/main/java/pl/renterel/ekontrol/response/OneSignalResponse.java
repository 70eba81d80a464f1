/*
 * Gson wrapper that binds the JSON "data" key to a PushDevices object, read and replaced through
 * getData and setData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class OneSignalResponse {
    @SerializedName("data")
    PushDevices data;

    public OneSignalResponse(PushDevices data) {
        this.data = data;
    }

    public PushDevices getData() {
        return data;
    }

    public void setData(PushDevices data) {
        this.data = data;
    }
}
