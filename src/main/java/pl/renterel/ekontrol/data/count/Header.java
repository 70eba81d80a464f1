/*
 * Keeps the JSON values counter_1 and counter_2 as Object, so Gson picks the Java type from the
 * JSON itself: a map for an object, a list for an array, Double for any number, or String, Boolean
 * or null.
 */
package pl.renterel.ekontrol.data.count;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Header implements Serializable
{

    @SerializedName("counter_1")
    @Expose
    private Object counter1;
    @SerializedName("counter_2")
    @Expose
    private Object counter2;

    public Object getCounter1() {
        return counter1;
    }

    public void setCounter1(Object counter1) {
        this.counter1 = counter1;
    }

    public Object getCounter2() {
        return counter2;
    }

    public void setCounter2(Object counter2) {
        this.counter2 = counter2;
    }

}
