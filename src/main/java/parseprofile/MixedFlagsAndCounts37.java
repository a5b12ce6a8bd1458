/*
 * Gson data holder for a JSON object keyed by the digit strings "0" to "5". Keys "0", "1" and "5"
 * hold Boolean values, and keys "2", "3" and "4" hold Integer values. Each getter and setter reads
 * or writes one field with no checks, so an absent key gives null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MixedFlagsAndCounts37 {

    @SerializedName("0")
    @Expose
    private Boolean _0;
    @SerializedName("1")
    @Expose
    private Boolean _1;
    /**
     * Integer rejects a fractional JSON number such as 2.5 with a parse error, while 2.0 is
     * accepted as 2; values beyond int range also fail.
     */
    @SerializedName("2")
    @Expose
    private Integer _2;
    @SerializedName("3")
    @Expose
    private Integer _3;
    @SerializedName("4")
    @Expose
    private Integer _4;
    /**
     * Key "5" switches back to Boolean after the three Integer keys.
     */
    @SerializedName("5")
    @Expose
    private Boolean _5;

    /**
     * 
     * @return
     *     The _0
     */
    public Boolean get0() {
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
    public Integer get2() {
        // Unboxing a null result into an int throws NullPointerException.
        return _2;
    }

    /**
     * 
     * @return
     *     The _3
     */
    public Integer get3() {
        return _3;
    }

    /**
     * 
     * @return
     *     The _4
     */
    public Integer get4() {
        return _4;
    }

    /**
     * 
     * @return
     *     The _5
     */
    public Boolean get5() {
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
    public void set2(Integer _2) {
        this._2 = _2;
    }

    /**
     * 
     * @param _3
     *     The 3
     */
    public void set3(Integer _3) {
        this._3 = _3;
    }

    /**
     * 
     * @param _4
     *     The 4
     */
    public void set4(Integer _4) {
        this._4 = _4;
    }

    /**
     * 
     * @param _5
     *     The 5
     */
    public void set5(Boolean _5) {
        this._5 = _5;
    }

}
