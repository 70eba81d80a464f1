package pl.renterel.ekontrol.data.pvcounters;

import java.io.Serializable;

/**
 * No caller reads this block, so Gson skips its members.
 */
public class CurrentDay implements Serializable {

}
