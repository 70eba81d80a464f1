package pl.renterel.ekontrol.data.count;

import java.io.Serializable;

/**
 * No caller reads the count "mobile" block, so Gson skips its members.
 */
public class Mobile implements Serializable {

}
