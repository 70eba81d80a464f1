/*
 * Declares a single accessor, getContent, returning Content entries.
 */
package pl.renterel.ekontrol.data.pv;

import java.util.List;

public interface HourData {
    List<Content> getContent();
}
