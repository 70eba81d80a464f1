/*
 * Binds the four JSON keys p120003, p120013, p120023 and p120033 to fields of matching types
 * through Gson; the getters and setters only pass references through, and a key absent from the
 * JSON leaves its field null.
 */
package pl.renterel.ekontrol.data.counters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

@SerializedName("p120003")
@Expose
private P120003 p120003;
@SerializedName("p120013")
@Expose
private P120013 p120013;
@SerializedName("p120023")
@Expose
private P120023 p120023;
@SerializedName("p120033")
@Expose
private P120033 p120033;

public P120003 getP120003() {
return p120003;
}

public void setP120003(P120003 p120003) {
this.p120003 = p120003;
}

public P120013 getP120013() {
return p120013;
}

public void setP120013(P120013 p120013) {
this.p120013 = p120013;
}

public P120023 getP120023() {
return p120023;
}

public void setP120023(P120023 p120023) {
this.p120023 = p120023;
}

public P120033 getP120033() {
return p120033;
}

public void setP120033(P120033 p120033) {
this.p120033 = p120033;
}

}
