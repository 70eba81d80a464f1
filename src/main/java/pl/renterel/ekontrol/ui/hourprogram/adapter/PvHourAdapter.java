/*
 * Declares an empty adapter class with no fields or methods.
 */
package pl.renterel.ekontrol.ui.hourprogram.adapter;

public class PvHourAdapter {

}
