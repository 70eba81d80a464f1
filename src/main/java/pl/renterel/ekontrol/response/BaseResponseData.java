/*
 * Contract for payloads that expose a list of Integer values.
 */
package pl.renterel.ekontrol.response;

import java.util.List;

public interface BaseResponseData {
    List<Integer> getData ();
    void setData (List<Integer> data);
}
