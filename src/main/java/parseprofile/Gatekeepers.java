/*
 * Maps a JSON object whose keys are the numeric strings "3" through "30" onto one Boolean field
 * per key, so Gson can fill it when reading and write it back out. Each key has a getter and
 * setter that only read or replace its field; nothing is computed or shared between them. Keys
 * "17" and "22" have no field, so Gson skips them when reading. A key left out of the JSON stays
 * null, which keeps an absent flag apart from an explicit false.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gatekeepers {

    @SerializedName("10")
    @Expose
    private Boolean _10;
    @SerializedName("11")
    @Expose
    private Boolean _11;
    @SerializedName("12")
    @Expose
    private Boolean _12;
    @SerializedName("13")
    @Expose
    private Boolean _13;
    @SerializedName("14")
    @Expose
    private Boolean _14;
    @SerializedName("15")
    @Expose
    private Boolean _15;
    @SerializedName("16")
    @Expose
    private Boolean _16;
    /**
     * No field exists for key "17", so a "17" entry in the input is dropped without an error.
     */
    @SerializedName("18")
    @Expose
    private Boolean _18;
    @SerializedName("19")
    @Expose
    private Boolean _19;
    @SerializedName("20")
    @Expose
    private Boolean _20;
    @SerializedName("21")
    @Expose
    private Boolean _21;
    /**
     * Likewise no field exists for key "22".
     */
    @SerializedName("23")
    @Expose
    private Boolean _23;
    @SerializedName("24")
    @Expose
    private Boolean _24;
    @SerializedName("25")
    @Expose
    private Boolean _25;
    @SerializedName("26")
    @Expose
    private Boolean _26;
    @SerializedName("27")
    @Expose
    private Boolean _27;
    @SerializedName("28")
    @Expose
    private Boolean _28;
    @SerializedName("29")
    @Expose
    private Boolean _29;
    /**
     * Fields are ordered by string comparison of their keys, which puts "3" between "29" and "30";
     * the order does not affect which key maps to which field.
     */
    @SerializedName("3")
    @Expose
    private Boolean _3;
    @SerializedName("30")
    @Expose
    private Boolean _30;
    @SerializedName("4")
    @Expose
    private Boolean _4;
    @SerializedName("5")
    @Expose
    private Boolean _5;
    @SerializedName("6")
    @Expose
    private Boolean _6;
    @SerializedName("7")
    @Expose
    private Boolean _7;
    @SerializedName("8")
    @Expose
    private Boolean _8;
    @SerializedName("9")
    @Expose
    private Boolean _9;

    /**
     * Returns the boxed value as stored, null when the key was absent, so a bare if
     * (gatekeepers.get10()) throws NullPointerException, while
     * Boolean.TRUE.equals(gatekeepers.get10()) treats absent as false.
     */
    public Boolean get10() {
        return _10;
    }

    public Boolean get11() {
        return _11;
    }

    public Boolean get12() {
        return _12;
    }

    public Boolean get13() {
        return _13;
    }

    public Boolean get14() {
        return _14;
    }

    public Boolean get15() {
        return _15;
    }

    public Boolean get16() {
        return _16;
    }

    public Boolean get18() {
        return _18;
    }

    public Boolean get19() {
        return _19;
    }

    public Boolean get20() {
        return _20;
    }

    public Boolean get21() {
        return _21;
    }

    public Boolean get23() {
        return _23;
    }

    public Boolean get24() {
        return _24;
    }

    public Boolean get25() {
        return _25;
    }

    public Boolean get26() {
        return _26;
    }

    public Boolean get27() {
        return _27;
    }

    public Boolean get28() {
        return _28;
    }

    public Boolean get29() {
        return _29;
    }

    public Boolean get3() {
        return _3;
    }

    public Boolean get30() {
        return _30;
    }

    public Boolean get4() {
        return _4;
    }

    public Boolean get5() {
        return _5;
    }

    public Boolean get6() {
        return _6;
    }

    public Boolean get7() {
        return _7;
    }

    public Boolean get8() {
        return _8;
    }

    public Boolean get9() {
        return _9;
    }

    /**
     * Accepts null; with Gson's default settings a null field is left out on serialization, so key
     * "10" would then not appear.
     */
    public void set10(Boolean _10) {
        this._10 = _10;
    }

    public void set11(Boolean _11) {
        this._11 = _11;
    }

    public void set12(Boolean _12) {
        this._12 = _12;
    }

    public void set13(Boolean _13) {
        this._13 = _13;
    }

    public void set14(Boolean _14) {
        this._14 = _14;
    }

    public void set15(Boolean _15) {
        this._15 = _15;
    }

    public void set16(Boolean _16) {
        this._16 = _16;
    }

    public void set18(Boolean _18) {
        this._18 = _18;
    }

    public void set19(Boolean _19) {
        this._19 = _19;
    }

    public void set20(Boolean _20) {
        this._20 = _20;
    }

    public void set21(Boolean _21) {
        this._21 = _21;
    }

    public void set23(Boolean _23) {
        this._23 = _23;
    }

    public void set24(Boolean _24) {
        this._24 = _24;
    }

    public void set25(Boolean _25) {
        this._25 = _25;
    }

    public void set26(Boolean _26) {
        this._26 = _26;
    }

    public void set27(Boolean _27) {
        this._27 = _27;
    }

    public void set28(Boolean _28) {
        this._28 = _28;
    }

    public void set29(Boolean _29) {
        this._29 = _29;
    }

    public void set3(Boolean _3) {
        this._3 = _3;
    }

    public void set30(Boolean _30) {
        this._30 = _30;
    }

    public void set4(Boolean _4) {
        this._4 = _4;
    }

    public void set5(Boolean _5) {
        this._5 = _5;
    }

    public void set6(Boolean _6) {
        this._6 = _6;
    }

    public void set7(Boolean _7) {
        this._7 = _7;
    }

    public void set8(Boolean _8) {
        this._8 = _8;
    }

    public void set9(Boolean _9) {
        this._9 = _9;
    }

}
