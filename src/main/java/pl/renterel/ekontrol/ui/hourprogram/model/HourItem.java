package pl.renterel.ekontrol.ui.hourprogram.model;

/**
 * One hour row of an on/off program: its label, its state and its index in the program.
 */
public class HourItem {

    private String hour;
    private boolean on;
    private int position;

    public HourItem(String hour, boolean on, int position) {
        this.hour = hour;
        this.on = on;
        this.position = position;
    }

    public String getHour() {
        return hour;
    }

    public boolean getOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }

    public int getPosition() {
        return position;
    }

}
