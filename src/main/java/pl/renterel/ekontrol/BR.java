/*
 * Defines data binding property ids; only _all exists, with id 0.
 */
package pl.renterel.ekontrol;

public class BR {
  public static final int _all = 0;
}
