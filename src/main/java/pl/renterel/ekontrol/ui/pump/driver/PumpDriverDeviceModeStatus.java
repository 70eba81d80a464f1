/*
 * Resolves, for the device names CWU, CO1 and CO2, a display mode name and the temperature text
 * for the current mode, all read from the first data entry of a Pump snapshot. The mode comes from
 * one register per device (p100005, p100006, p100007), whose value 0, 1 or 2 maps to OFF, ECO or
 * COMFORT. For the temperature, the heating flag from P1030 is computed first. The mode and that
 * flag then pick the register whose value and unit are joined. Device names are compared exactly
 * and case-sensitively, and a null name throws in both public lookups.
 */
package pl.renterel.ekontrol.ui.pump.driver;

import pl.renterel.ekontrol.data.pump.Pump;

import timber.log.Timber;

public class PumpDriverDeviceModeStatus implements PumpDriver {

    /**
     * The heating flag is computed before the temperature because the CO1 and CO2 ECO cases choose
     * their register by it. The lookup returns null in OFF mode, for an unknown name or for an
     * unexpected mode value, and that null is shown as ---. Example: CO1 with p100006 = 0 gives
     * ---.
     */
    @Override
    public String operatingTemperatureForDevice(String deviceName, Pump pump) {

        boolean isHeating = isHeatingForDevice(deviceName, pump);
        Timber.e("[DEVICE] isHeating = " + isHeating);

        String operatingTemperature = operatingTemperatureWithDeviceName(deviceName, isHeating, pump);

        if (operatingTemperature == null) {
            return "---";
        }

        Timber.e("[DEVICE] operatingTemperatureForDevice = " + operatingTemperature);
        return operatingTemperature;
    }

    /**
     * Returns Unknown only when the name maps to no register. For a known device whose register
     * holds something other than 0, 1 or 2, deviceModeForRegisterName yields null and that null is
     * returned as is. Example: CO2 with p100007 = 2 gives COMFORT.
     */
    @Override
    public String deviceModeNameForDeviceName(String deviceName, Pump pump) {
        String deviceModeName;
        String hourProgramRegisterName = hourProgramRegisterNameForDeviceName(deviceName, pump);

        if (hourProgramRegisterName != null) {
            deviceModeName = deviceModeForRegisterName(hourProgramRegisterName, pump);
        } else {
            System.out.println("hourProgramRegisterName is unknown");
            deviceModeName = "Unknown";
        }

        Timber.e("[DEVICE] deviceModeNameForDeviceName deviceModeName = " + deviceModeName);
        return deviceModeName;
    }

    /**
     * CWU is never heating. CO1 and CO2 share register p1030 in the first data entry, and any
     * other name is reported as not heating.
     */
    public boolean isHeatingForDevice(String deviceName, Pump pump) {

        if (deviceName.equals("CWU")) {
            return false;
        }

        String isHeatingRegisterName = null;

        if(deviceName.equals("CO1") || deviceName.equals("CO2")) {
            isHeatingRegisterName = "p1030";
        }

        if (isHeatingRegisterName != null)  {
            return isInHeatingModeForRegisterName(isHeatingRegisterName, 0, pump);
        }

        return false;
    }

    /**
     * Reads the first content value of P1030 in the data entry at index and treats exactly 0 as
     * heating; every other value counts as not heating. A null value throws here.
     */
    private boolean isInHeatingModeForRegisterName(String isHeatingRegisterName, int index, Pump pump) {

        String value = pump.getData().get(index)
                .getP1030()
                .getContent().get(0)
                .getValue();

        Timber.e("[NAV] value fro isHeating = " + value);

        return value.equals("0");
    }

    /**
     * Returns the raw mode string from the device's mode register in the first data entry, or null
     * for any name other than the three. The checks are separate ifs, but the names are distinct,
     * so at most one matches.
     */
    private String deviceModeValueForDeviceName(String deviceName, Pump pump) {

        String value = null;
        if (deviceName.equals("CWU")) {
            value = pump.getData().get(0)
                    .getP100005()
                    .getContent().get(0)
                    .getValue();
        }

        if (deviceName.equals("CO1")) {
            value = pump.getData().get(0)
                    .getP100006()
                    .getContent().get(0)
                    .getValue();
            Timber.e("[DEVICE] CO1 mode = " + value);
        }

        if (deviceName.equals("CO2")) {
            value = pump.getData().get(0)
                    .getP100007()
                    .getContent().get(0)
                    .getValue();
            Timber.e("[DEVICE] CO2 mode = " + value);
        }

        return value;
    }

    /**
     * Picks the register by device and mode. CWU uses P1072 for 1 and P1070 for 2. CO1 uses P1176
     * for 2, and for 1 it uses P1178 when heating or P1182 otherwise. CO2 uses P1274 for 2, and
     * for 1 it uses P1276 when heating or P1266 otherwise. Mode 0 returns null. The result is the
     * first content value followed directly by the register's unit, with no separator. Example:
     * CO1 in mode 1 and not heating reads P1182.
     */
    private String operatingTemperatureWithDeviceName(String name, boolean isHeating, Pump pump) {
        Timber.e("[DEVICE] isInHeatingModeForRegisterName name = " + name);
        String mode = deviceModeValueForDeviceName(name, pump);
        Timber.e("[DEVICE] deviceModeValueForDeviceName mode = " + mode);
        Timber.e("[DEVICE] deviceModeValueForDeviceName isHeating = " + isHeating);

        // mode is null only for names other than the three, and those names skip every branch, so
        // mode.equals is never called on null.
        if (name.equals("CWU")) {

            if (mode.equals("0")) {
                return null;
            } else if (mode.equals("1")) {
                return pump.getData().get(0)
                        .getP1072()
                        .getContent()
                        .get(0)
                        .getValue() +
                        pump.getData().get(0)
                                .getP1072()
                                .getUnit();

            } else if (mode.equals("2")) {
                return pump.getData().get(0)
                        .getP1070()
                        .getContent()
                        .get(0)
                        .getValue() +
                        pump.getData().get(0)
                                .getP1070()
                                .getUnit();
            }

        } else if (name.equals("CO1")) {

            if (mode.equals("0")) {
                return null;
            } else if (mode.equals("1")) {

                if(isHeating) {
                    return pump.getData().get(0)
                            .getP1178()
                            .getContent()
                            .get(0)
                            .getValue() +
                            pump.getData().get(0)
                                    .getP1178()
                                    .getUnit();
                } else {
                    return pump.getData().get(0)
                            .getP1182()
                            .getContent()
                            .get(0)
                            .getValue() +
                            pump.getData().get(0)
                                    .getP1182()
                                    .getUnit();
                }

            } else if (mode.equals("2")) {

                return pump.getData().get(0)
                        .getP1176()
                        .getContent()
                        .get(0)
                        .getValue() +
                        pump.getData().get(0)
                                .getP1176()
                                .getUnit();
            }

        } else if (name.equals("CO2")) {

            if (mode.equals("0")) {
                return null;
            } else if (mode.equals("1")) {

                if(isHeating) {
                    return pump.getData().get(0)
                            .getP1276()
                            .getContent()
                            .get(0)
                            .getValue() +
                            pump.getData().get(0)
                                    .getP1276()
                                    .getUnit();
                } else {
                    return pump.getData().get(0)
                            .getP1266()
                            .getContent()
                            .get(0)
                            .getValue() +
                            pump.getData().get(0)
                                    .getP1266()
                                    .getUnit();
                }

            } else if (mode.equals("2")) {

                return pump.getData().get(0)
                        .getP1274()
                        .getContent()
                        .get(0)
                        .getValue() +
                        pump.getData().get(0)
                                .getP1274()
                                .getUnit();
            }
        }

        pump.getData().get(0)
                .getP1178()
                .getContent()
                .get(0)
                .getValue();
        // Reached for an unknown name or a mode other than 0, 1 or 2; the caller turns this null
        // into ---.
        return null;
    }

    /**
     * Reads the raw value of the named mode register and translates 0, 1 and 2 to OFF, ECO and
     * COMFORT. An unrecognised register name or any other value returns null.
     */
    private String deviceModeForRegisterName(String name , Pump pump) {

        String deviceMode = null;
        if (name.equals("p100005")) {
            deviceMode = pump.getData().get(0)
                    .getP100005()
                    .getContent().get(0)
                    .getValue();
        }

        if (name.equals("p100006")) {
            deviceMode = pump.getData().get(0)
                    .getP100006()
                    .getContent().get(0)
                    .getValue();
        }

        if (name.equals("p100007")) {
            deviceMode = pump.getData().get(0)
                    .getP100007()
                    .getContent().get(0)
                    .getValue();
        }

        if (deviceMode == null) {
            return null;
        }

        if (deviceMode.equals("0")) {
            return "OFF";
        } else if (deviceMode.equals("1")) {
            return "ECO";
        } else if (deviceMode.equals("2")) {
            return "COMFORT";
        }

        return null;

    }

    /**
     * Maps each device name to its mode register name. Any other name gives null, which
     * deviceModeNameForDeviceName turns into Unknown.
     */
    private String hourProgramRegisterNameForDeviceName (String deviceName, Pump pump) {
        String hourProgramRegisterName = null;

        if (deviceName.equals("CWU")) {
            hourProgramRegisterName = "p100005";
        }

        if (deviceName.equals("CO1")) {
            hourProgramRegisterName = "p100006";
        }

        if (deviceName.equals("CO2")) {
            hourProgramRegisterName = "p100007";
        }
        return hourProgramRegisterName;
    }
}
