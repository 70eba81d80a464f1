/*
 * Holds one adjustable setting as public mutable fields: integer bounds, value and unit as text,
 * visibility, an enabled flag and a registry string.
 */
package pl.renterel.ekontrol.ui.settings.data;

public class Slider {
  public Integer max = 0;
  public Integer min = 0;
  public String value = "";
  public String unit = "";
  public Boolean visible = true;
  public Boolean isEnabled = true;
  public String registry = "";

  @Override
  public String toString() {
    // Leaves registry out of the text.
    return "Slider{" +
      "max=" + max +
      ", min=" + min +
      ", value='" + value + '\'' +
      ", unit='" + unit + '\'' +
      ", visible=" + visible +
      ", isEnabled=" + isEnabled +
      '}';
  }
}
