/*
 * Turns the last received heat pump reading into labels for the UI. savePump stores a Pump, and
 * the other instance methods read register values from its first data entry, so savePump must run
 * before them. Devices are named "CO1", "CO2" and "CWU". When a device's thermostat register is
 * above zero, its current label comes from the thermostatState lookup table; otherwise it comes
 * from the sensor register plus its unit. Set-point labels pick a register by device and mode, and
 * PumpDriverDeviceModeStatus decides whether that is the heating or the cooling one.
 */
package pl.renterel.ekontrol.repository;

import android.util.Log;

import pl.renterel.ekontrol.data.pump.Pump;
import pl.renterel.ekontrol.ui.pump.driver.PumpDriverDeviceModeStatus;

public class PumpDriver {

    /**
     * Decides per device whether the pump is heating; used by isHeatingForDevice and by the ECO
     * branch of settedTemperatureForDeviceMode.
     */
    private PumpDriverDeviceModeStatus modeStatus = new PumpDriverDeviceModeStatus();
    /**
     * Replaced as a whole on each savePump; the getters always read the latest one and no history
     * is kept.
     */
    private Pump pump;

    //! Save last received pump Object
    public void savePump(Pump pump){
        Log.e("[NAV]", "savePump = " + pump);
        this.pump = pump;
    }

    // ----------- GETTERS --------------------------------------
    public Pump pump(){
       return pump;
    }

    //! return temperature Label for GUI, example: 'CO1': '25'
    public String currentTemperatureForDevice(String device)
    {
        // CWU returns null here, so callers must handle null. For CO1 and CO2 the thermostat
        // branch takes priority over the plain sensor reading.
        if(device.equals("CWU"))
            return null;

        if (isThermostatEnabledForDevice(device))
        {
            int thermostat = thermostatStateWithName(device);
            // isHeatingForDevice maps heating to 0 and cooling to 1, which is the encoding the
            // table in thermostatState expects.
            int isHeating = isHeatingForDevice(device,pump);
            int thermostatSensor = thermostatSensorValueWithName(device);

            // Example: thermostat mode 1 while heating (flag 0) with sensor 130 gives "OFF", and
            // the same with sensor -50 gives "ON"; any sensor value other than -50 or 130 gives
            // "ERR".
            return thermostatState(thermostat,isHeating,thermostatSensor);
        }

        return temperatureLabelForDevice(device);
    }


    //! Return information if termostat is activated for device
    public Boolean thermostatStateForSliderView(String device)
    {
        if(device.equals("CWU"))
            return false;
        return isThermostatEnabledForDevice(device);
    }


    //!Return device mode status (condition for heating/cooling)
    public int isHeatingForDevice(String device, Pump pump)
    {
        Boolean isHeating = modeStatus.isHeatingForDevice(device, pump);
        // Inverted encoding: true becomes 0 and false becomes 1.
        return isHeating ? 0 : 1;
    }


    //! Return setted temperature for current mode and device, example: ECO: '25*'
    public String settedTemperatureForDeviceMode(String modeString,String device)
    {
        if(device.equals("CWU"))
            return null;

        // While a thermostat is active no set point is shown, so "---" is returned for every mode.
        if (isThermostatEnabledForDevice(device))
            return "---";

        if(modeString.equals("ECO"))
        {
            // Plain ECO is split by the current heating state because CO1 and CO2 keep separate
            // ECO heating and cooling registers; passing "ECO" itself for them would match nothing
            // and return an empty string.
            String status = modeStatus.isHeatingForDevice(device, pump) ? "ECO_HEATING" : "ECO_COOLING";
            return temperatureLabelForDeviceMode(status, device);
        }

        else
        {
            return temperatureLabelForDeviceMode(modeString, device);
        }
    }

    // ----------- LOGIC CALCULATIONS ------------------------------------------

    public boolean isThermostatEnabledForDevice(String device)
    {
        int tState = thermostatStateWithName(device);
        // Any positive mode counts as enabled, including values above 4 that thermostatState does
        // not list and would show as "ERR".
        return (tState > 0);
    }


    public int thermostatStateWithName(String device)
    {
        // Names other than CO1 and CO2, CWU included, return 0 and so count as thermostat off. The
        // value is parsed without a catch, so non-numeric text throws NumberFormatException to the
        // caller.
        if (device.equals("CO2"))
        {
            return Integer.parseInt(pump.getData().get(0).getP1122().getContent().get(0).getValue());
        }
        else if (device.equals("CO1"))
        {
            return Integer.parseInt(pump.getData().get(0).getP1450().getContent().get(0).getValue());
        }

        return 0;
    }

    public int thermostatSensorValueWithName(String device)
    {
        // Any failure while reading or parsing yields 0, and since 0 matches no table row the
        // label becomes "ERR".
        try{
            if (device.equals("CO1"))
            {
                return Integer.parseInt(pump.getData().get(0).getP152().getContent().get(0).getValue());
            }
            else if (device.equals("CO2"))
            {
                return Integer.parseInt(pump.getData().get(0).getP154().getContent().get(0).getValue());
            }
        }catch (Exception e){

        }

        return 0;
    }

    //! Return thermostat state ("ON", "OFF" or "ERR") for thermostat mode, heating flag and sensor value
    public static String thermostatState(int thermostat, int isHeating, int sensor)
    {
        class DataEntry
        {
            int thermostat;
            int isHeating;
            int sensor;
            String display;

            DataEntry(int thermo, int heat, int sens, String disp)
            {
                thermostat = thermo;
                isHeating = heat;
                sensor = sens;
                display = disp;
            }

        }

        // The sixteen rows cover modes 1 to 4, flag 0 or 1 and sensor -50 or 130. Mode 1 shows ON
        // for flag 0 with -50 or flag 1 with 130, and mode 2 is its reverse. Mode 3 shows ON for
        // -50 and mode 4 shows ON for 130, whatever the flag.
        DataEntry[] entrys = new DataEntry[16];

        entrys[0] = new DataEntry(1, 0, -50, "ON");
        entrys[1] = new DataEntry(1, 0, 130, "OFF");
        entrys[2] = new DataEntry(1, 1,-50, "OFF");
        entrys[3] = new DataEntry(1, 1, 130, "ON");
        entrys[4] = new DataEntry(2, 0, -50, "OFF");
        entrys[5] = new DataEntry(2, 0, 130, "ON");
        entrys[6] = new DataEntry(2, 1, -50, "ON");
        entrys[7] = new DataEntry(2, 1, 130, "OFF");
        entrys[8] = new DataEntry(3, 0, -50, "ON");
        entrys[9] = new DataEntry(3, 0, 130, "OFF");
        entrys[10] = new DataEntry(3, 1, -50, "ON");
        entrys[11] = new DataEntry(3, 1, 130, "OFF");
        entrys[12] = new DataEntry(4, 0, -50, "OFF");
        entrys[13] = new DataEntry(4, 0, 130, "ON");
        entrys[14] = new DataEntry(4, 1, -50, "OFF");
        entrys[15] = new DataEntry(4, 1, 130, "ON");

        // The rows are unique, so at most one can match all three fields and their order does not
        // change the result.
        for(DataEntry item: entrys){
            if(item.thermostat == thermostat && item.isHeating == isHeating && item.sensor == sensor)
                return item.display;
        }
        return "ERR";
    }

    //!Return parsed sensor temperature for connected device name
    private String temperatureLabelForDevice(String name)
    {
        // Joins value and unit with a single space, so value "25" and unit "C" give "25 C"; only
        // the register's first content entry is used.
        if (name.equals("CO1"))
        {
            return String.format("%s %s", pump.getData().get(0).getP152().getContent().get(0).getValue(), pump.getData().get(0).getP152().getUnit());
        }
        if (name.equals("CO2"))
        {
            return String.format("%s %s", pump.getData().get(0).getP154().getContent().get(0).getValue(), pump.getData().get(0).getP154().getUnit());
        }

        // Names other than CO1 and CO2 get "---".
        return "---";
    }

    //! Return set temperature (from last received registers) for chosen mode and connected device name
    private String temperatureLabelForDeviceMode(String mode,String name)
    {
        // The constant is written first in each comparison, so a null mode or name falls through
        // to the empty string instead of throwing.
        if("CWU".equals(name))
        {
            if ("COMFORT".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1070().getContent().get(0).getValue(), pump.getData().get(0).getP1070().getUnit());
            }
            else if ("ECO".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1072().getContent().get(0).getValue(), pump.getData().get(0).getP1072().getUnit());
            }

        }
        if("CO1".equals(name))
        {
            if ("COMFORT".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1176().getContent().get(0).getValue(), pump.getData().get(0).getP1176().getUnit());
            }
            else if ("ECO_HEATING".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1178().getContent().get(0).getValue(), pump.getData().get(0).getP1178().getUnit());
            }
            else if("ECO_COOLING".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1182().getContent().get(0).getValue(), pump.getData().get(0).getP1182().getUnit());
            }
            else if("CORRECTION".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1222().getContent().get(0).getValue(), pump.getData().get(0).getP1222().getUnit());
            }
        }
        if("CO2".equals(name))
        {
            if ("COMFORT".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1274().getContent().get(0).getValue(), pump.getData().get(0).getP1274().getUnit());
            }
            else if ("ECO_HEATING".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1276().getContent().get(0).getValue(), pump.getData().get(0).getP1276().getUnit());
            }
            else if("ECO_COOLING".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1266().getContent().get(0).getValue(), pump.getData().get(0).getP1266().getUnit());
            }
            else if("CORRECTION".equals(mode))
            {
                return String.format("%s %s", pump.getData().get(0).getP1312().getContent().get(0).getValue(), pump.getData().get(0).getP1312().getUnit());
            }
        }
        // Reached for any device and mode pair not listed, such as CO1 with plain "ECO" or CWU
        // with "CORRECTION", and gives an empty label rather than "---".
        return "";

    }

}
