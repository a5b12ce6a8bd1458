/*
 * Gson data holder for a JSON object keyed by the digit strings "0" to "5": keys "0" and "1" map
 * to Boolean fields, and keys "2" to "5" map to Double fields. Each getter and setter touches one
 * field and does no checks, so a key missing from the JSON leaves its field null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolAndDecimal49 {

    @SerializedName("0")
    @Expose
    private Boolean _0;
    @SerializedName("1")
    @Expose
    private Boolean _1;
    /**
     * Double takes whole and fractional JSON numbers alike; for example, 3 arrives as 3.0.
     */
    @SerializedName("2")
    @Expose
    private Double _2;
    @SerializedName("3")
    @Expose
    private Double _3;
    @SerializedName("4")
    @Expose
    private Double _4;
    @SerializedName("5")
    @Expose
    private Double _5;

    /**
     * 
     * @return
     *     The _0
     */
    public Boolean get0() {
        // Returns the boxed value; unboxing a null result into a boolean throws
        // NullPointerException.
        return _0;
    }

    /**
     * 
     * @return
     *     The _1
     */
    public Boolean get1() {
        return _1;
    }

    /**
     * 
     * @return
     *     The _2
     */
    public Double get2() {
        return _2;
    }

    /**
     * 
     * @return
     *     The _3
     */
    public Double get3() {
        return _3;
    }

    /**
     * 
     * @return
     *     The _4
     */
    public Double get4() {
        return _4;
    }

    /**
     * 
     * @return
     *     The _5
     */
    public Double get5() {
        return _5;
    }

    /**
     * 
     * @param _0
     *     The 0
     */
    public void set0(Boolean _0) {
        this._0 = _0;
    }

    /**
     * 
     * @param _1
     *     The 1
     */
    public void set1(Boolean _1) {
        this._1 = _1;
    }

    /**
     * 
     * @param _2
     *     The 2
     */
    public void set2(Double _2) {
        this._2 = _2;
    }

    /**
     * 
     * @param _3
     *     The 3
     */
    public void set3(Double _3) {
        this._3 = _3;
    }

    /**
     * 
     * @param _4
     *     The 4
     */
    public void set4(Double _4) {
        this._4 = _4;
    }

    /**
     * 
     * @param _5
     *     The 5
     */
    public void set5(Double _5) {
        this._5 = _5;
    }

}
