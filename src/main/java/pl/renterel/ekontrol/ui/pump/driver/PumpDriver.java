/*
 * Declares two lookups that turn a device name and a pump snapshot into display strings.
 */
package pl.renterel.ekontrol.ui.pump.driver;

import pl.renterel.ekontrol.data.pump.Pump;

interface PumpDriver {
    String operatingTemperatureForDevice(String deviceName, Pump pump);
    String deviceModeNameForDeviceName(String deviceName, Pump pump);
}
