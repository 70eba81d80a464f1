/*
 * Same contract as BaseResponseData, but for a list of Double values.
 */
package pl.renterel.ekontrol.response;

import java.util.List;

public interface BaseResponseDataDouble {
    List<Double> getData ();
    void setData (List<Double> data);
}
