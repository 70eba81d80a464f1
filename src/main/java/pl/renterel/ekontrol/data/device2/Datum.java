package pl.renterel.ekontrol.data.device2;

/**
 * One entry of the older device list. No caller reads its members, so Gson skips them.
 */
public class Datum {

}
