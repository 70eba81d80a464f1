/*
 * Gathers the parameter objects that Gson reads from one JSON record of the temp data, each field
 * bound to the key in its SerializedName. The fields are declared in the string order of their
 * keys (p100001 before p1004 before p130), while the accessors follow numeric order; Gson binds by
 * name, so neither order affects parsing. Types such as P130, P154 and P100001 resolve to this
 * package rather than to the solar classes of the same names, because none of them is imported.
 * Unlike the solar Datum, this class is not Serializable.
 */
package pl.renterel.ekontrol.data.temp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Parsed into this package's P100001, whose content list holds ContentP100001 items. The
     * p100003 to p100011 fields follow the same action-plus-content shape, each with its own
     * Content type, so adding a key means adding a field, its annotations and a matching class.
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
    @SerializedName("p100011")
    @Expose
    private P100011 p100011;
    /**
     * The four-digit keys start here. They sort between p100011 and p130 only because the keys are
     * compared as strings, not as numbers.
     */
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
    /**
     * p130 sits between p1296 and p1372 because of string order; moving it changes nothing for
     * Gson.
     */
    @SerializedName("p130")
    @Expose
    private P130 p130;
    @SerializedName("p1372")
    @Expose
    private P1372 p1372;
    @SerializedName("p152")
    @Expose
    private P152 p152;
    @SerializedName("p154")
    @Expose
    private P154 p154;
    @SerializedName("p156")
    @Expose
    private P156 p156;
    /**
     * p196 and p208 use the same shape as the p1000xx types, an action string plus a list of
     * ContentP196 or ContentP208 items.
     */
    @SerializedName("p196")
    @Expose
    private P196 p196;
    @SerializedName("p208")
    @Expose
    private P208 p208;

    /**
     * Accessors return and store references directly, with no copying or null checks. A caller
     * that mutates a returned object therefore changes the state of this Datum, and a getter
     * returns null when its key was absent from the JSON.
     */
    public P130 getP130() {
        return p130;
    }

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

    /**
     * The four-digit accessors follow in numeric order, unlike the field declarations above.
     */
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

    public void setP1274(P1274 p1274) {
        this.p1274 = p1274;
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

    public P1372 getP1372() {
        return p1372;
    }

    public void setP1372(P1372 p1372) {
        this.p1372 = p1372;
    }

    /**
     * The p1000xx accessors close the class; p100002 has neither a field nor an accessor, so a key
     * of that name in the JSON is ignored.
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

    public void setP100011(P100011 p100011) {
        this.p100011 = p100011;
    }

}
