/*
 * Gathers the parameter objects of one solar data record, each read by Gson from the JSON key
 * named in its SerializedName. Each field is a separate nullable reference: a key missing from the
 * JSON leaves its field null, so check every getter's result. The P types resolve to this package
 * because none is imported. Because the class implements Serializable, Java serialization also
 * writes every non-null field, so those P types must be serializable as well.
 */
package pl.renterel.ekontrol.data.solar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding or
 * removing a field makes instances serialized earlier unreadable.
 */
public class Datum implements Serializable {

    /**
     * The JSON key must match the SerializedName string exactly. Renaming the field is harmless,
     * but changing the annotation breaks parsing of that key. Expose matters only if Gson is built
     * with excludeFieldsWithoutExposeAnnotation, and every field here carries it, so all fields
     * take part either way.
     */
    @SerializedName("p100000")
    @Expose
    private P100000 p100000;

    @SerializedName("p100001")
    @Expose
    private P100001 p100001;

    @SerializedName("p128")
    @Expose
    private P128 p128;

    @SerializedName("p130")
    @Expose
    private P130 p130;

    @SerializedName("p132")
    @Expose
    private P132 p132;

    @SerializedName("p134")
    @Expose
    private P134 p134;

    @SerializedName("p144")
    @Expose
    private P144 p144;

    @SerializedName("p154")
    @Expose
    private P154 p154;

    @SerializedName("p170")
    @Expose
    private P170 p170;

    @SerializedName("p192")
    @Expose
    private P192 p192;

    @SerializedName("p212")
    @Expose
    private P212 p212;

    @SerializedName("p216")
    @Expose
    private P216 p216;

    @SerializedName("p218")
    @Expose
    private P218 p218;

    @SerializedName("p248")
    @Expose
    private P248 p248;

    @SerializedName("p252")
    @Expose
    private P252 p252;

    @SerializedName("p256")
    @Expose
    private P256 p256;

    @SerializedName("p260")
    @Expose
    private P260 p260;

    @SerializedName("p264")
    @Expose
    private P264 p264;

    @SerializedName("p268")
    @Expose
    private P268 p268;

    /**
     * Getters return the stored reference itself and setters keep the passed one, with no null
     * checks, so a change made through a returned object is seen by everyone holding this Datum.
     */
    public P128 getP128() {
        return p128;
    }

    public void setP128(P128 p128) {
        this.p128 = p128;
    }

    public P130 getP130() {
        return p130;
    }

    public void setP130(P130 p130) {
        this.p130 = p130;
    }

    public P132 getP132() {
        return p132;
    }

    public void setP132(P132 p132) {
        this.p132 = p132;
    }

    public P134 getP134() {
        return p134;
    }

    public void setP134(P134 p134) {
        this.p134 = p134;
    }

    public P144 getP144() {
        return p144;
    }

    public void setP144(P144 p144) {
        this.p144 = p144;
    }

    public P154 getP154() {
        return p154;
    }

    public void setP154(P154 p154) {
        this.p154 = p154;
    }

    public P170 getP170() {
        return p170;
    }

    public void setP170(P170 p170) {
        this.p170 = p170;
    }

    public P192 getP192() {
        return p192;
    }

    public void setP192(P192 p192) {
        this.p192 = p192;
    }

    public P212 getP212() {
        return p212;
    }

    public void setP212(P212 p212) {
        this.p212 = p212;
    }

    public P216 getP216() {
        return p216;
    }

    public void setP216(P216 p216) {
        this.p216 = p216;
    }

    public P218 getP218() {
        return p218;
    }

    public void setP218(P218 p218) {
        this.p218 = p218;
    }

    public P248 getP248() {
        return p248;
    }

    public void setP248(P248 p248) {
        this.p248 = p248;
    }

    public P252 getP252() {
        return p252;
    }

    public void setP252(P252 p252) {
        this.p252 = p252;
    }

    public P256 getP256() {
        return p256;
    }

    public void setP256(P256 p256) {
        this.p256 = p256;
    }

    public P260 getP260() {
        return p260;
    }

    public void setP260(P260 p260) {
        this.p260 = p260;
    }

    public P264 getP264() {
        return p264;
    }

    public void setP264(P264 p264) {
        this.p264 = p264;
    }

    public P268 getP268() {
        return p268;
    }

    public void setP268(P268 p268) {
        this.p268 = p268;
    }

    /**
     * The p100000 and p100001 accessors come after the three-digit ones. Gson binds fields by key
     * name, so the order of members has no effect on parsing.
     */
    public P100000 getP100000() {
        return p100000;
    }

    public void setP100000(P100000 p100000) {
        this.p100000 = p100000;
    }

    public P100001 getP100001() {
        return p100001;
    }

    public void setP100001(P100001 p100001) {
        this.p100001 = p100001;
    }
}
