/*
 * Holds one JSON object of counter totals decoded by Gson, with each key bound to a nested value
 * type through @SerializedName, so the Java field names can change without changing the wire
 * format. Gson fills the fields reflectively, without calling the setters, and a key missing from
 * the JSON leaves its field null, so callers must null-check every getter. The getters and setters
 * only read and write the field references, with no validation or copying.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because this implements Serializable, Java serialization of an instance also needs every
 * non-null nested value to be Serializable.
 */
public class Counters implements Serializable {

    @SerializedName("avg_day_energy_236")
    @Expose
    private AvgDayEnergy236 avgDayEnergy236;
    @SerializedName("prosument")
    @Expose
    private Prosument prosument;
    @SerializedName("sum_energy_236")
    @Expose
    private SumEnergy236 sumEnergy236;
    @SerializedName("sum_energy_328")
    @Expose
    private SumEnergy328 sumEnergy328;
    @SerializedName("sum_energy_336")
    @Expose
    private SumEnergy336 sumEnergy336;
    @SerializedName("sum_saved_energy")
    @Expose
    private SumSavedEnergy sumSavedEnergy;
    @SerializedName("sum_used_energy_total")
    @Expose
    private SumUsedEnergyTotal sumUsedEnergyTotal;
    /**
     * Unlike the other keys, this one is camelCase, and the annotation string must match the JSON
     * key exactly, including case.
     */
    @SerializedName("totalCost")
    @Expose
    private TotalCost totalCost;

    /**
     *
     * @return
     * The prosument
     */
    public Prosument getProsument() {
        // Returns null when the prosument key was absent or null in the parsed JSON.
        return prosument;
    }

    /**
     *
     * @param prosument
     * The prosument
     */
    public void setProsument(Prosument prosument) {
        // Stores the reference as given, and passing null clears the value so that Gson omits the
        // key on serialization by default.
        this.prosument = prosument;
    }

    /**
     *
     * @return
     * The sumEnergy236
     */
    public SumEnergy236 getSumEnergy236() {
        return sumEnergy236;
    }

    /**
     *
     * @param sumEnergy236
     * The sum_energy_236
     */
    public void setSumEnergy236(SumEnergy236 sumEnergy236) {
        this.sumEnergy236 = sumEnergy236;
    }

    /**
     *
     * @return
     * The sumEnergy328
     */
    public SumEnergy328 getSumEnergy328() {
        return sumEnergy328;
    }

    /**
     *
     * @param sumEnergy328
     * The sum_energy_328
     */
    public void setSumEnergy328(SumEnergy328 sumEnergy328) {
        this.sumEnergy328 = sumEnergy328;
    }

    /**
     *
     * @return
     * The sumEnergy336
     */
    public SumEnergy336 getSumEnergy336() {
        return sumEnergy336;
    }

    /**
     *
     * @param sumEnergy336
     * The sum_energy_336
     */
    public void setSumEnergy336(SumEnergy336 sumEnergy336) {
        this.sumEnergy336 = sumEnergy336;
    }

    /**
     *
     * @return
     * The sumSavedEnergy
     */
    public SumSavedEnergy getSumSavedEnergy() {
        return sumSavedEnergy;
    }

    /**
     *
     * @param sumSavedEnergy
     * The sum_saved_energy
     */
    public void setSumSavedEnergy(SumSavedEnergy sumSavedEnergy) {
        this.sumSavedEnergy = sumSavedEnergy;
    }

    /**
     *
     * @return
     * The sumUsedEnergyTotal
     */
    public SumUsedEnergyTotal getSumUsedEnergyTotal() {
        return sumUsedEnergyTotal;
    }

    /**
     *
     * @param sumUsedEnergyTotal
     * The sum_used_energy_total
     */
    public void setSumUsedEnergyTotal(SumUsedEnergyTotal sumUsedEnergyTotal) {
        this.sumUsedEnergyTotal = sumUsedEnergyTotal;
    }

    /**
     *
     * @return
     * The totalCost
     */
    public TotalCost getTotalCost() {
        return totalCost;
    }

    /**
     *
     * @param totalCost
     * The totalCost
     */
    public void setTotalCost(TotalCost totalCost) {
        this.totalCost = totalCost;
    }

    /**
     *
     * @return
     * The avgDayEnergy236
     */
    public AvgDayEnergy236 getAvgDayEnergy236() {
        // The order of these getters has no effect on the JSON mapping, which follows the
        // annotations alone.
        return avgDayEnergy236;
    }

    /**
     *
     * @param avgDayEnergy236
     * The avg_day_energy_236
     */
    public void setAvgDayEnergy236(AvgDayEnergy236 avgDayEnergy236) {
        this.avgDayEnergy236 = avgDayEnergy236;
    }

}
