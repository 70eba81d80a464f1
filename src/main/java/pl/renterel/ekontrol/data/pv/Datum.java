package pl.renterel.ekontrol.data.pv;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Datum implements Serializable
{

    @SerializedName("h120")
    @Expose
    private H120 h120;
    @SerializedName("h121")
    @Expose
    private H121 h121;
    @SerializedName("h122")
    @Expose
    private H122 h122;
    @SerializedName("h123")
    @Expose
    private H123 h123;
    /**
     * The h keys run from h120 to h135 without gaps: sixteen consecutive keys, each bound to its
     * own type.
     */
    @SerializedName("h124")
    @Expose
    private H124 h124;
    @SerializedName("h125")
    @Expose
    private H125 h125;
    @SerializedName("h126")
    @Expose
    private H126 h126;
    @SerializedName("h127")
    @Expose
    private H127 h127;
    @SerializedName("h128")
    @Expose
    private H128 h128;
    @SerializedName("h129")
    @Expose
    private H129 h129;
    @SerializedName("h130")
    @Expose
    private H130 h130;
    @SerializedName("h131")
    @Expose
    private H131 h131;
    @SerializedName("h132")
    @Expose
    private H132 h132;
    @SerializedName("h133")
    @Expose
    private H133 h133;
    @SerializedName("h134")
    @Expose
    private H134 h134;
    @SerializedName("h135")
    @Expose
    private H135 h135;
    /**
     * The p keys are not contiguous, and each maps to its own type. Two fields carrying the same
     * key make Gson throw IllegalArgumentException when it builds the adapter for this class. A
     * new key must not reuse one listed here.
     */
    @SerializedName("p1014")
    @Expose
    private P1014 p1014;
    @SerializedName("p1018")
    @Expose
    private P1018 p1018;
    @SerializedName("p1022")
    @Expose
    private P1022 p1022;
    @SerializedName("p1034")
    @Expose
    private P1034 p1034;
    @SerializedName("p1038")
    @Expose
    private P1038 p1038;
    @SerializedName("p1042")
    @Expose
    private P1042 p1042;
    @SerializedName("p1054")
    @Expose
    private P1054 p1054;
    @SerializedName("p1058")
    @Expose
    private P1058 p1058;
    @SerializedName("p1062")
    @Expose
    private P1062 p1062;
    @SerializedName("p1074")
    @Expose
    private P1074 p1074;
    @SerializedName("p1078")
    @Expose
    private P1078 p1078;
    @SerializedName("p1082")
    @Expose
    private P1082 p1082;
    @SerializedName("p1106")
    @Expose
    private P1106 p1106;
    @SerializedName("p1114")
    @Expose
    private P1114 p1114;
    @SerializedName("p1122")
    @Expose
    private P1122 p1122;
    @SerializedName("p1156")
    @Expose
    private P1156 p1156;
    @SerializedName("p1160")
    @Expose
    private P1160 p1160;
    @SerializedName("p1164")
    @Expose
    private P1164 p1164;
    @SerializedName("p1176")
    @Expose
    private P1176 p1176;
    @SerializedName("p1180")
    @Expose
    private P1180 p1180;
    @SerializedName("p1184")
    @Expose
    private P1184 p1184;
    /**
     * The three-digit keys come after the four-digit ones. Declaration order has no effect on
     * parsing, because Gson matches fields by key, not by position.
     */
    @SerializedName("p128")
    @Expose
    private P128 p128;
    @SerializedName("p144")
    @Expose
    private P144 p144;
    @SerializedName("p1700")
    @Expose
    private P1700 p1700;
    @SerializedName("p1706")
    @Expose
    private P1706 p1706;
    @SerializedName("p196")
    @Expose
    private P196 p196;
    @SerializedName("p268")
    @Expose
    private P268 p268;
    @SerializedName("p282")
    @Expose
    private P282 p282;
    @SerializedName("p290")
    @Expose
    private P290 p290;
    @SerializedName("p296")
    @Expose
    private P296 p296;

    /**
     *
     * @return
     * The p128
     */
    public P128 getP128() {
        return p128;
    }

    /**
     *
     * @param p128
     * The p128
     */
    public void setP128(P128 p128) {
        this.p128 = p128;
    }

    /**
     *
     * @return
     * The p144
     */
    public P144 getP144() {
        return p144;
    }

    /**
     *
     * @param p144
     * The p144
     */
    public void setP144(P144 p144) {
        this.p144 = p144;
    }

    /**
     *
     * @return
     * The p196
     */
    public P196 getP196() {
        return p196;
    }

    /**
     *
     * @param p196
     * The p196
     */
    public void setP196(P196 p196) {
        this.p196 = p196;
    }

    /**
     *
     * @return
     * The p268
     */
    public P268 getP268() {
        return p268;
    }

    /**
     *
     * @param p268
     * The p268
     */
    public void setP268(P268 p268) {
        this.p268 = p268;
    }

    /**
     *
     * @return
     * The p282
     */
    public P282 getP282() {
        return p282;
    }

    /**
     *
     * @param p282
     * The p282
     */
    public void setP282(P282 p282) {
        this.p282 = p282;
    }

    /**
     *
     * @return
     * The p290
     */
    public P290 getP290() {
        return p290;
    }

    /**
     *
     * @param p290
     * The p290
     */
    public void setP290(P290 p290) {
        this.p290 = p290;
    }

    /**
     *
     * @return
     * The p296
     */
    public P296 getP296() {
        return p296;
    }

    /**
     *
     * @param p296
     * The p296
     */
    public void setP296(P296 p296) {
        this.p296 = p296;
    }


    /**
     *
     * @return
     * The p1014
     */
    public P1014 getP1014() {
        return p1014;
    }

    /**
     *
     * @param p1014
     * The p1014
     */
    public void setP1014(P1014 p1014) {
        this.p1014 = p1014;
    }

    /**
     *
     * @return
     * The p1018
     */
    public P1018 getP1018() {
        return p1018;
    }

    /**
     *
     * @param p1018
     * The p1018
     */
    public void setP1018(P1018 p1018) {
        this.p1018 = p1018;
    }

    /**
     *
     * @return
     * The p1022
     */
    public P1022 getP1022() {
        return p1022;
    }

    /**
     *
     * @param p1022
     * The p1022
     */
    public void setP1022(P1022 p1022) {
        this.p1022 = p1022;
    }

    /**
     *
     * @return
     * The p1034
     */
    public P1034 getP1034() {
        return p1034;
    }

    /**
     *
     * @param p1034
     * The p1034
     */
    public void setP1034(P1034 p1034) {
        this.p1034 = p1034;
    }

    /**
     *
     * @return
     * The p1038
     */
    public P1038 getP1038() {
        return p1038;
    }

    /**
     *
     * @param p1038
     * The p1038
     */
    public void setP1038(P1038 p1038) {
        this.p1038 = p1038;
    }

    /**
     *
     * @return
     * The p1042
     */
    public P1042 getP1042() {
        return p1042;
    }

    /**
     *
     * @param p1042
     * The p1042
     */
    public void setP1042(P1042 p1042) {
        this.p1042 = p1042;
    }

    /**
     *
     * @return
     * The p1054
     */
    public P1054 getP1054() {
        return p1054;
    }

    /**
     *
     * @param p1054
     * The p1054
     */
    public void setP1054(P1054 p1054) {
        this.p1054 = p1054;
    }

    /**
     *
     * @return
     * The p1058
     */
    public P1058 getP1058() {
        return p1058;
    }

    /**
     *
     * @param p1058
     * The p1058
     */
    public void setP1058(P1058 p1058) {
        this.p1058 = p1058;
    }

    /**
     *
     * @return
     * The p1062
     */
    public P1062 getP1062() {
        return p1062;
    }

    /**
     *
     * @param p1062
     * The p1062
     */
    public void setP1062(P1062 p1062) {
        this.p1062 = p1062;
    }

    /**
     *
     * @return
     * The p1074
     */
    public P1074 getP1074() {
        return p1074;
    }

    /**
     *
     * @param p1074
     * The p1074
     */
    public void setP1074(P1074 p1074) {
        this.p1074 = p1074;
    }

    /**
     *
     * @return
     * The p1078
     */
    public P1078 getP1078() {
        return p1078;
    }

    /**
     *
     * @param p1078
     * The p1078
     */
    public void setP1078(P1078 p1078) {
        this.p1078 = p1078;
    }

    /**
     *
     * @return
     * The p1082
     */
    public P1082 getP1082() {
        return p1082;
    }

    /**
     *
     * @param p1082
     * The p1082
     */
    public void setP1082(P1082 p1082) {
        this.p1082 = p1082;
    }

    /**
     *
     * @return
     * The p1106
     */
    public P1106 getP1106() {
        return p1106;
    }

    /**
     *
     * @param p1106
     * The p1106
     */
    public void setP1106(P1106 p1106) {
        this.p1106 = p1106;
    }

    /**
     *
     * @return
     * The p1114
     */
    public P1114 getP1114() {
        return p1114;
    }

    /**
     *
     * @param p1114
     * The p1114
     */
    public void setP1114(P1114 p1114) {
        this.p1114 = p1114;
    }

    /**
     *
     * @return
     * The p1122
     */
    public P1122 getP1122() {
        return p1122;
    }

    /**
     *
     * @param p1122
     * The p1122
     */
    public void setP1122(P1122 p1122) {
        this.p1122 = p1122;
    }

    /**
     *
     * @return
     * The p1156
     */
    public P1156 getP1156() {
        return p1156;
    }

    /**
     *
     * @param p1156
     * The p1156
     */
    public void setP1156(P1156 p1156) {
        this.p1156 = p1156;
    }

    /**
     *
     * @return
     * The p1160
     */
    public P1160 getP1160() {
        return p1160;
    }

    /**
     *
     * @param p1160
     * The p1160
     */
    public void setP1160(P1160 p1160) {
        this.p1160 = p1160;
    }

    /**
     *
     * @return
     * The p1164
     */
    public P1164 getP1164() {
        return p1164;
    }

    /**
     *
     * @param p1164
     * The p1164
     */
    public void setP1164(P1164 p1164) {
        this.p1164 = p1164;
    }

    /**
     *
     * @return
     * The p1176
     */
    public P1176 getP1176() {
        return p1176;
    }

    /**
     *
     * @param p1176
     * The p1176
     */
    public void setP1176(P1176 p1176) {
        this.p1176 = p1176;
    }

    /**
     *
     * @return
     * The p1180
     */
    public P1180 getP1180() {
        return p1180;
    }

    /**
     *
     * @param p1180
     * The p1180
     */
    public void setP1180(P1180 p1180) {
        this.p1180 = p1180;
    }

    /**
     *
     * @return
     * The p1184
     */
    public P1184 getP1184() {
        return p1184;
    }

    /**
     *
     * @param p1184
     * The p1184
     */
    public void setP1184(P1184 p1184) {
        this.p1184 = p1184;
    }

    /**
     *
     * @return
     * The p1700
     */
    public P1700 getP1700() {
        return p1700;
    }

    /**
     *
     * @param p1700
     * The p1700
     */
    public void setP1700(P1700 p1700) {
        this.p1700 = p1700;
    }

    /**
     *
     * @return
     * The p1706
     */
    public P1706 getP1706() {
        return p1706;
    }

    /**
     *
     * @param p1706
     * The p1706
     */
    public void setP1706(P1706 p1706) {
        this.p1706 = p1706;
    }


    /**
     *
     * @return
     * The h120
     */
    public H120 getH120() {
        return h120;
    }

    /**
     *
     * @param h120
     * The h120
     */
    public void setH120(H120 h120) {
        this.h120 = h120;
    }

    /**
     *
     * @return
     * The h121
     */
    public H121 getH121() {
        return h121;
    }

    /**
     *
     * @param h121
     * The h121
     */
    public void setH121(H121 h121) {
        this.h121 = h121;
    }

    /**
     *
     * @return
     * The h122
     */
    public H122 getH122() {
        return h122;
    }

    /**
     *
     * @param h122
     * The h122
     */
    public void setH122(H122 h122) {
        this.h122 = h122;
    }

    /**
     *
     * @return
     * The h123
     */
    public H123 getH123() {
        return h123;
    }

    /**
     *
     * @param h123
     * The h123
     */
    public void setH123(H123 h123) {
        this.h123 = h123;
    }

    /**
     *
     * @return
     * The h124
     */
    public H124 getH124() {
        return h124;
    }

    /**
     *
     * @param h124
     * The h124
     */
    public void setH124(H124 h124) {
        this.h124 = h124;
    }

    /**
     *
     * @return
     * The h125
     */
    public H125 getH125() {
        return h125;
    }

    /**
     *
     * @param h125
     * The h125
     */
    public void setH125(H125 h125) {
        this.h125 = h125;
    }

    /**
     *
     * @return
     * The h126
     */
    public H126 getH126() {
        return h126;
    }

    /**
     *
     * @param h126
     * The h126
     */
    public void setH126(H126 h126) {
        this.h126 = h126;
    }

    /**
     *
     * @return
     * The h127
     */
    public H127 getH127() {
        return h127;
    }

    /**
     *
     * @param h127
     * The h127
     */
    public void setH127(H127 h127) {
        this.h127 = h127;
    }

    /**
     *
     * @return
     * The h128
     */
    public H128 getH128() {
        return h128;
    }

    /**
     *
     * @param h128
     * The h128
     */
    public void setH128(H128 h128) {
        this.h128 = h128;
    }

    /**
     *
     * @return
     * The h129
     */
    public H129 getH129() {
        return h129;
    }

    /**
     *
     * @param h129
     * The h129
     */
    public void setH129(H129 h129) {
        this.h129 = h129;
    }

    /**
     *
     * @return
     * The h130
     */
    public H130 getH130() {
        return h130;
    }

    /**
     *
     * @param h130
     * The h130
     */
    public void setH130(H130 h130) {
        this.h130 = h130;
    }

    /**
     *
     * @return
     * The h131
     */
    public H131 getH131() {
        return h131;
    }

    /**
     *
     * @param h131
     * The h131
     */
    public void setH131(H131 h131) {
        this.h131 = h131;
    }

    /**
     *
     * @return
     * The h132
     */
    public H132 getH132() {
        return h132;
    }

    /**
     *
     * @param h132
     * The h132
     */
    public void setH132(H132 h132) {
        this.h132 = h132;
    }

    /**
     *
     * @return
     * The h133
     */
    public H133 getH133() {
        return h133;
    }

    /**
     *
     * @param h133
     * The h133
     */
    public void setH133(H133 h133) {
        this.h133 = h133;
    }

    /**
     *
     * @return
     * The h134
     */
    public H134 getH134() {
        return h134;
    }

    /**
     *
     * @param h134
     * The h134
     */
    public void setH134(H134 h134) {
        this.h134 = h134;
    }

    /**
     *
     * @return
     * The h135
     */
    public H135 getH135() {
        return h135;
    }

    /**
     *
     * @param h135
     * The h135
     */
    public void setH135(H135 h135) {
        this.h135 = h135;
    }

}
