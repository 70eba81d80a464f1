package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Push ids of this phone, sent as {"push_ids": [...]} inside OneSignalResponse.
 */
public class PushDevices {

    @SerializedName("push_ids")
    private List<String> pushIds;

    public PushDevices(List<String> pushIds) {
        this.pushIds = pushIds;
    }

}
