/*
 * Gson wrapper whose single field receives the JSON "data" value as a BaseResponseData.
 */
package pl.renterel.ekontrol.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse {
    @SerializedName("data")
    BaseResponseData data;

    public BaseResponse(BaseResponseData data) {
        this.data = data;
    }

    public BaseResponseData getData() {
        return data;
    }

    public void setData(BaseResponseData data) {
        this.data = data;
    }
}
