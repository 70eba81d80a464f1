/*
 * Groups mode flags, a type string and four Slider values (comfort, eco heating, eco cooling,
 * correction) under the Settings marker; every field starts null.
 */
package pl.renterel.ekontrol.ui.settings.data.coone;

import pl.renterel.ekontrol.ui.settings.data.Settings;
import pl.renterel.ekontrol.ui.settings.data.Slider;

public class CO1Settings implements Settings {
  public Boolean isHeating;
  public Boolean isOn;
  public Slider comfortSlider;
  public Slider ecoHeatingSlider;
  public Slider ecoCoolingSlider;
  public Slider correctionSlider;
  public Boolean isThermostat;
  public String type;

  @Override
  public String toString() {
    // Omits isThermostat and type; unset sliders print as null.
    return "CO1Settings{" +
      "isHeating=" + isHeating +
      ", isOn=" + isOn +
      ", comfortSlider=" + comfortSlider +
      ", ecoHeatingSlider=" + ecoHeatingSlider +
      ", ecoCoolingSlider=" + ecoCoolingSlider +
      ", correctionSlider=" + correctionSlider +
      '}';
  }
}
