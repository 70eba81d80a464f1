/*
 * Gathers one set of pump readings that Gson binds from a JSON object. Each field is filled from
 * the key named in its @SerializedName, and the field's own type decides how that key's value is
 * read. A key missing from the JSON leaves its field null, and keys with no matching field, such
 * as p100002, are skipped, so callers must null-check every getter. Most fields come in
 * getter/setter pairs that just swap references. p1326 and p1330 have getters only, so outside
 * code can read them but only Gson's reflective binding fills them.
 */
package pl.renterel.ekontrol.data.pump;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pl.renterel.ekontrol.data.pv.P1122;

/**
 * Serializable marks the type for Java serialization, but writing an instance succeeds only when
 * every non-null field's object is serializable as well; otherwise ObjectOutputStream throws
 * NotSerializableException.
 */
public class Datum implements Serializable {

    /**
     * Field order has no effect on Gson's reading because the match is by the JSON key string.
     * Renaming a Java field keeps the binding, while editing the annotated string changes which
     * key is read.
     */
    @SerializedName("p130")
    @Expose
    private P130 p130;
    @SerializedName("p1182")
    @Expose
    private P1182 p1182;
    @SerializedName("p1266")
    @Expose
    private P1266 p1266;
    @SerializedName("p1170")
    @Expose
    private P1170 p1170;
    @SerializedName("p1172")
    @Expose
    private P1172 p1172;
    @SerializedName("p1270")
    @Expose
    private P1270 p1270;
    @SerializedName("p1160")
    @Expose
    private P1160 p1160;
    @SerializedName("p1162")
    @Expose
    private P1162 p1162;
    @SerializedName("p1222")
    @Expose
    private P1222 p1222;
    @SerializedName("p152")
    @Expose
    private P152 p152;
    @SerializedName("p154")
    @Expose
    private P154 p154;
    @SerializedName("p156")
    @Expose
    private P156 p156;
    @SerializedName("p196")
    @Expose
    private P196 p196;
    @SerializedName("p208")
    @Expose
    private P208 p208;

    /**
     * These two getters come before their fields, which Java allows for instance members. With no
     * matching setters, p1326 and p1330 change only through reflection such as Gson's binding.
     */
    public P1326 getP1326() {
        return p1326;
    }

    public P1330 getP1330() {
        return p1330;
    }

    /**
     * Filled only from the p1326 key; without a setter, a test or mapper cannot assign it
     * directly.
     */
    @SerializedName("p1326")
    @Expose
    private P1326 p1326;
    @SerializedName("p1330")
    @Expose
    private P1330 p1330;
    @SerializedName("p1004")
    @Expose
    private P1004 p1004;
    @SerializedName("p1030")
    @Expose
    private P1030 p1030;
    @SerializedName("p1070")
    @Expose
    private P1070 p1070;
    @SerializedName("p1072")
    @Expose
    private P1072 p1072;
    @SerializedName("p1084")
    @Expose
    private P1084 p1084;
    @SerializedName("p1088")
    @Expose
    private P1088 p1088;
    @SerializedName("p1092")
    @Expose
    private P1092 p1092;
    @SerializedName("p1176")
    @Expose
    private P1176 p1176;
    @SerializedName("p1178")
    @Expose
    private P1178 p1178;
    @SerializedName("p1198")
    @Expose
    private P1198 p1198;
    @SerializedName("p1202")
    @Expose
    private P1202 p1202;
    @SerializedName("p1206")
    @Expose
    private P1206 p1206;
    @SerializedName("p1274")
    @Expose
    private P1274 p1274;
    @SerializedName("p1450")
    @Expose
    private P1450 p1450;
    /**
     * Its type comes from the pv package while every other field type here resolves from this
     * package, so a change to P1122 affects both pump and pv data.
     */
    @SerializedName("p1122")
    @Expose
    private P1122 p1122;
    @SerializedName("p1276")
    @Expose
    private P1276 p1276;
    @SerializedName("p1288")
    @Expose
    private P1288 p1288;
    @SerializedName("p1292")
    @Expose
    private P1292 p1292;
    @SerializedName("p1296")
    @Expose
    private P1296 p1296;
    @SerializedName("p1312")
    @Expose
    private P1312 p1312;
    @SerializedName("p1372")
    @Expose
    private P1372 p1372;
    /**
     * The p100001 to p100011 range has no p100002 field, so a p100002 key in the JSON is dropped
     * on read and never written back.
     */
    @SerializedName("p100001")
    @Expose
    private P100001 p100001;
    @SerializedName("p100003")
    @Expose
    private P100003 p100003;
    @SerializedName("p100004")
    @Expose
    private P100004 p100004;
    @SerializedName("p100005")
    @Expose
    private P100005 p100005;
    @SerializedName("p100006")
    @Expose
    private P100006 p100006;
    @SerializedName("p100007")
    @Expose
    private P100007 p100007;
    @SerializedName("p100008")
    @Expose
    private P100008 p100008;
    @SerializedName("p100009")
    @Expose
    private P100009 p100009;
    @SerializedName("p100010")
    @Expose
    private P100010 p100010;
    /**
     * Bound to the p100011 key, whose value must be a JSON object for Gson to read it into
     * P100011; a value of a different shape, such as a plain string, makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("p100011")
    @Expose
    private P100011 p100011;

    /**
     * Every getter hands back the stored object itself rather than a copy, so changing what it
     * returns changes this Datum too.
     */
    public P130 getP130() {
        return p130;
    }

    public P1182 getP1182() {
        return p1182;
    }

    /**
     * Setters replace the reference and accept null, and Gson by default omits a null field when
     * the object is serialized back to JSON.
     */
    public void setP1182(P1182 p1182) {
        this.p1182 = p1182;
    }

    public P1266 getP1266() {
        return p1266;
    }

    public void setP1266(P1266 p1266) {
        this.p1266 = p1266;
    }

    public P1170 getP1170() {
        return p1170;
    }

    public void setP1170(P1170 p1170) {
        this.p1170 = p1170;
    }

    public P1172 getP1172() {
        return p1172;
    }

    public void setP1172(P1172 p1172) {
        this.p1172 = p1172;
    }

    public P1270 getP1270() {
        return p1270;
    }

    public void setP1270(P1270 p1270) {
        this.p1270 = p1270;
    }

    public P1160 getP1160() {
        return p1160;
    }

    public void setP1160(P1160 p1160) {
        this.p1160 = p1160;
    }

    public P1162 getP1162() {
        return p1162;
    }

    public void setP1162(P1162 p1162) {
        this.p1162 = p1162;
    }

    public P1222 getP1222() {
        return p1222;
    }

    public void setP1222(P1222 p1222) {
        this.p1222 = p1222;
    }

    /**
     * This setter sits apart from its getter, but placement has no effect on behaviour.
     */
    public void setP130(P130 p130) {
        this.p130 = p130;
    }

    public P152 getP152() {
        return p152;
    }

    public void setP152(P152 p152) {
        this.p152 = p152;
    }

    public P154 getP154() {
        return p154;
    }

    public void setP154(P154 p154) {
        this.p154 = p154;
    }

    public P156 getP156() {
        return p156;
    }

    public void setP156(P156 p156) {
        this.p156 = p156;
    }

    public P196 getP196() {
        return p196;
    }

    public void setP196(P196 p196) {
        this.p196 = p196;
    }

    public P208 getP208() {
        return p208;
    }

    public void setP208(P208 p208) {
        this.p208 = p208;
    }

    public P1004 getP1004() {
        return p1004;
    }

    public void setP1004(P1004 p1004) {
        this.p1004 = p1004;
    }

    public P1030 getP1030() {
        return p1030;
    }

    public void setP1030(P1030 p1030) {
        this.p1030 = p1030;
    }

    public P1070 getP1070() {
        return p1070;
    }

    public void setP1070(P1070 p1070) {
        this.p1070 = p1070;
    }

    public P1072 getP1072() {
        return p1072;
    }

    public void setP1072(P1072 p1072) {
        this.p1072 = p1072;
    }

    public P1084 getP1084() {
        return p1084;
    }

    public void setP1084(P1084 p1084) {
        this.p1084 = p1084;
    }

    public P1088 getP1088() {
        return p1088;
    }

    public void setP1088(P1088 p1088) {
        this.p1088 = p1088;
    }

    public P1092 getP1092() {
        return p1092;
    }

    public void setP1092(P1092 p1092) {
        this.p1092 = p1092;
    }

    public P1176 getP1176() {
        return p1176;
    }

    public void setP1176(P1176 p1176) {
        this.p1176 = p1176;
    }

    public P1178 getP1178() {
        return p1178;
    }

    public void setP1178(P1178 p1178) {
        this.p1178 = p1178;
    }

    public P1198 getP1198() {
        return p1198;
    }

    public void setP1198(P1198 p1198) {
        this.p1198 = p1198;
    }

    public P1202 getP1202() {
        return p1202;
    }

    public void setP1202(P1202 p1202) {
        this.p1202 = p1202;
    }

    public P1206 getP1206() {
        return p1206;
    }

    public void setP1206(P1206 p1206) {
        this.p1206 = p1206;
    }

    public P1274 getP1274() {
        return p1274;
    }

    public P1450 getP1450() {
        return p1450;
    }

    /**
     * Returns the pv-package P1122 object, which is null unless the JSON carried a p1122 key or
     * setP1122 was called.
     */
    public P1122 getP1122() {
        return p1122;
    }

    public void setP1274(P1274 p1274) {
        this.p1274 = p1274;
    }

    public void setP1450(P1450 p1450) {
        this.p1450 = p1450;
    }

    public void setP1122(P1122 p1122) {
        this.p1122 = p1122;
    }

    public P1276 getP1276() {
        return p1276;
    }

    public void setP1276(P1276 p1276) {
        this.p1276 = p1276;
    }

    public P1288 getP1288() {
        return p1288;
    }

    public void setP1288(P1288 p1288) {
        this.p1288 = p1288;
    }

    public P1292 getP1292() {
        return p1292;
    }

    public void setP1292(P1292 p1292) {
        this.p1292 = p1292;
    }

    public P1296 getP1296() {
        return p1296;
    }

    public void setP1296(P1296 p1296) {
        this.p1296 = p1296;
    }

    public P1312 getP1312() {
        return p1312;
    }

    public void setP1312(P1312 p1312) {
        this.p1312 = p1312;
    }

    public P1372 getP1372() {
        return p1372;
    }

    public void setP1372(P1372 p1372) {
        this.p1372 = p1372;
    }

    /**
     * Null unless the JSON had a p100001 key or a setter assigned it; the same holds for each
     * getter in this range.
     */
    public P100001 getP100001() {
        return p100001;
    }

    public void setP100001(P100001 p100001) {
        this.p100001 = p100001;
    }

    public P100003 getP100003() {
        return p100003;
    }

    public void setP100003(P100003 p100003) {
        this.p100003 = p100003;
    }

    public P100004 getP100004() {
        return p100004;
    }

    public void setP100004(P100004 p100004) {
        this.p100004 = p100004;
    }

    public P100005 getP100005() {
        return p100005;
    }

    public void setP100005(P100005 p100005) {
        this.p100005 = p100005;
    }

    public P100006 getP100006() {
        return p100006;
    }

    public void setP100006(P100006 p100006) {
        this.p100006 = p100006;
    }

    public P100007 getP100007() {
        return p100007;
    }

    public void setP100007(P100007 p100007) {
        this.p100007 = p100007;
    }

    public P100008 getP100008() {
        return p100008;
    }

    public void setP100008(P100008 p100008) {
        this.p100008 = p100008;
    }

    public P100009 getP100009() {
        return p100009;
    }

    public void setP100009(P100009 p100009) {
        this.p100009 = p100009;
    }

    public P100010 getP100010() {
        return p100010;
    }

    public void setP100010(P100010 p100010) {
        this.p100010 = p100010;
    }

    public P100011 getP100011() {
        return p100011;
    }

    /**
     * Like the other setters, it does no validation, so any P100011 is stored as is, including one
     * whose content list is null.
     */
    public void setP100011(P100011 p100011) {
        this.p100011 = p100011;
    }
}
