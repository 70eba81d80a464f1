package pl.renterel.ekontrol.data.pvcounters;

import java.io.Serializable;

/**
 * No caller reads this counter, so Gson skips its members.
 */
public class SumUsedEnergyTotal implements Serializable {

}
