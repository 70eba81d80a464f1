package pl.renterel.ekontrol.ui.hourprogram.model;

/**
 * One hour row of a pump program: its label, its mode value and its index in the program.
 */
public class PumpHourItem {

    private String hour;
    private int value;
    private int position;

    public PumpHourItem(String hour, int value, int position) {
        this.hour = hour;
        this.value = value;
        this.position = position;
    }

    public String getHour() {
        return hour;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getPosition() {
        return position;
    }

}
