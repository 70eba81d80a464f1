/*
 * Holds thirteen totals read from a JSON object, with each key bound to its own field by Gson
 * through @SerializedName, so the JSON key "sum_energy_pump" lands in sumEnergyPump whatever the
 * Java name is. Gson fills the fields directly by reflection and does not call the setters; the
 * getters and setters are for the rest of the program. A key missing from the JSON leaves its
 * field null, so callers must null-check each getter. Java serialization of an instance also needs
 * every non-null field's type to be Serializable.
 */
package pl.renterel.ekontrol.data.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Counters implements Serializable
{

    @SerializedName("sum_energy_236")
    @Expose
    private SumEnergy236 sumEnergy236;
    /**
     * This key is bound separately from sum_energy_236, with its own type, so either one can be
     * present in the JSON without the other.
     */
    @SerializedName("sum_energy_236_day_avg")
    @Expose
    private SumEnergy236DayAvg sumEnergy236DayAvg;
    @SerializedName("sum_energy_328")
    @Expose
    private SumEnergy328 sumEnergy328;
    @SerializedName("sum_energy_336")
    @Expose
    private SumEnergy336 sumEnergy336;
    @SerializedName("sum_saved_energy")
    @Expose
    private SumSavedEnergy sumSavedEnergy;
    @SerializedName("sum_used_energy")
    @Expose
    private SumUsedEnergy sumUsedEnergy;
    @SerializedName("sum_energy_collector")
    @Expose
    private SumEnergyCollector sumEnergyCollector;
    @SerializedName("sum_energy_pump")
    @Expose
    private SumEnergyPump sumEnergyPump;
    @SerializedName("sum_work_hp_cooling")
    @Expose
    private SumWorkHpCooling sumWorkHpCooling;
    @SerializedName("sum_work_hp_heating")
    @Expose
    private SumWorkHpHeating sumWorkHpHeating;
    @SerializedName("sum_work_hp_cwu")
    @Expose
    private SumWorkHpCwu sumWorkHpCwu;
    @SerializedName("sum_work_add_source_co_heating")
    @Expose
    private SumWorkAddSourceCoHeating sumWorkAddSourceCoHeating;
    @SerializedName("sum_work_heater_cwu")
    @Expose
    private SumWorkHeaterCwu sumWorkHeaterCwu;

    /**
     * Returns the bound object as it is, which is null when the key was absent or explicitly null
     * in the JSON.
     */
    public SumEnergy236 getSumEnergy236() {
        return sumEnergy236;
    }

    /**
     * Replaces the reference without copying; when Gson writes the object back out, a null value
     * here is left out unless the Gson instance enables serializeNulls.
     */
    public void setSumEnergy236(SumEnergy236 sumEnergy236) {
        this.sumEnergy236 = sumEnergy236;
    }

    public SumEnergy236DayAvg getSumEnergy236DayAvg() {
        return sumEnergy236DayAvg;
    }

    public void setSumEnergy236DayAvg(SumEnergy236DayAvg sumEnergy236DayAvg) {
        this.sumEnergy236DayAvg = sumEnergy236DayAvg;
    }

    public SumEnergy328 getSumEnergy328() {
        return sumEnergy328;
    }

    public void setSumEnergy328(SumEnergy328 sumEnergy328) {
        this.sumEnergy328 = sumEnergy328;
    }

    public SumEnergy336 getSumEnergy336() {
        return sumEnergy336;
    }

    public void setSumEnergy336(SumEnergy336 sumEnergy336) {
        this.sumEnergy336 = sumEnergy336;
    }

    public SumSavedEnergy getSumSavedEnergy() {
        return sumSavedEnergy;
    }

    public void setSumSavedEnergy(SumSavedEnergy sumSavedEnergy) {
        this.sumSavedEnergy = sumSavedEnergy;
    }

    public SumUsedEnergy getSumUsedEnergy() {
        return sumUsedEnergy;
    }

    public void setSumUsedEnergy(SumUsedEnergy sumUsedEnergy) {
        this.sumUsedEnergy = sumUsedEnergy;
    }

    public SumEnergyCollector getSumEnergyCollector() {
        return sumEnergyCollector;
    }

    public void setSumEnergyCollector(SumEnergyCollector sumEnergyCollector) {
        this.sumEnergyCollector = sumEnergyCollector;
    }

    public SumEnergyPump getSumEnergyPump() {
        return sumEnergyPump;
    }

    public void setSumEnergyPump(SumEnergyPump sumEnergyPump) {
        this.sumEnergyPump = sumEnergyPump;
    }

    public SumWorkHpCooling getSumWorkHpCooling() {
        return sumWorkHpCooling;
    }

    public void setSumWorkHpCooling(SumWorkHpCooling sumWorkHpCooling) {
        this.sumWorkHpCooling = sumWorkHpCooling;
    }

    public SumWorkHpHeating getSumWorkHpHeating() {
        return sumWorkHpHeating;
    }

    public void setSumWorkHpHeating(SumWorkHpHeating sumWorkHpHeating) {
        this.sumWorkHpHeating = sumWorkHpHeating;
    }

    public SumWorkHpCwu getSumWorkHpCwu() {
        return sumWorkHpCwu;
    }

    public void setSumWorkHpCwu(SumWorkHpCwu sumWorkHpCwu) {
        this.sumWorkHpCwu = sumWorkHpCwu;
    }

    public SumWorkAddSourceCoHeating getSumWorkAddSourceCoHeating() {
        return sumWorkAddSourceCoHeating;
    }

    public void setSumWorkAddSourceCoHeating(SumWorkAddSourceCoHeating sumWorkAddSourceCoHeating) {
        this.sumWorkAddSourceCoHeating = sumWorkAddSourceCoHeating;
    }

    public SumWorkHeaterCwu getSumWorkHeaterCwu() {
        return sumWorkHeaterCwu;
    }

    public void setSumWorkHeaterCwu(SumWorkHeaterCwu sumWorkHeaterCwu) {
        this.sumWorkHeaterCwu = sumWorkHeaterCwu;
    }

}
