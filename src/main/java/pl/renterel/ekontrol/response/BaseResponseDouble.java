/*
 * Gson wrapper that maps the JSON "data" key to a BaseResponseDataDouble, which the Settings
 * payload classes implement.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponseDouble {
    @SerializedName("data")
    BaseResponseDataDouble data;

    public BaseResponseDouble(BaseResponseDataDouble data) {
        this.data = data;
    }

    public BaseResponseDataDouble getData() {
        return data;
    }

    public void setData(BaseResponseDataDouble data) {
        this.data = data;
    }
}
