package pl.renterel.ekontrol.data.count;

import java.io.Serializable;

/**
 * No caller reads this counter, so Gson skips its members.
 */
public class SumEnergy336 implements Serializable {

}
