/*
 * Maps the counter_1 and counter_2 keys of a JSON header onto two separate nested types via Gson,
 * and either field stays null when its key is missing.
 */
package pl.renterel.ekontrol.data.pvcounters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Header implements Serializable {

    /**
     * The JSON keys contain an underscore while the fields do not, so this annotation is what
     * links them.
     */
    @SerializedName("counter_1")
    @Expose
    private Counter1 counter1;
    @SerializedName("counter_2")
    @Expose
    private Counter2 counter2;

    /**
     *
     * @return
     * The counter1
     */
    public Counter1 getCounter1() {
        return counter1;
    }

    /**
     *
     * @param counter1
     * The counter_1
     */
    public void setCounter1(Counter1 counter1) {
        this.counter1 = counter1;
    }

    /**
     *
     * @return
     * The counter2
     */
    public Counter2 getCounter2() {
        return counter2;
    }

    /**
     *
     * @param counter2
     * The counter_2
     */
    public void setCounter2(Counter2 counter2) {
        this.counter2 = counter2;
    }

}
