package pl.renterel.ekontrol.data.solar;

/**
 * Values DevicePresenter takes from the latest response: pager view type (p170), power (p144),
 * temperature (p128) and energy, all as the strings the server sends.
 */
public class SolarData {

    private String viewType;
    private String power;
    private String temperature;
    private String energy;

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setEnergy(String energy) {
        this.energy = energy;
    }

}
