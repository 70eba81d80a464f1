package pl.renterel.ekontrol.data.counters;

/**
 * No caller reads this counter, so Gson skips its members.
 */
public class P120013 {

}
