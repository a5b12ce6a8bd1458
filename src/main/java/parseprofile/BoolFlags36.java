/*
 * Gson data holder for a JSON object with Boolean values under the digit keys "0" through "4",
 * with one field, getter and setter per key. The accessors store and return references without
 * checks, so a key missing from the JSON makes its getter return null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolFlags36 {

    @SerializedName("0")
    @Expose
    private Boolean _0;
    @SerializedName("1")
    @Expose
    private Boolean _1;
    @SerializedName("2")
    @Expose
    private Boolean _2;
    @SerializedName("3")
    @Expose
    private Boolean _3;
    @SerializedName("4")
    @Expose
    private Boolean _4;

    /**
     * 
     * @return
     *     The _0
     */
    public Boolean get0() {
        // Unboxing this into a primitive boolean throws NullPointerException when key "0" was
        // absent.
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
    public Boolean get2() {
        return _2;
    }

    /**
     * 
     * @return
     *     The _3
     */
    public Boolean get3() {
        return _3;
    }

    /**
     * 
     * @return
     *     The _4
     */
    public Boolean get4() {
        return _4;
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
    public void set2(Boolean _2) {
        this._2 = _2;
    }

    /**
     * 
     * @param _3
     *     The 3
     */
    public void set3(Boolean _3) {
        this._3 = _3;
    }

    /**
     * 
     * @param _4
     *     The 4
     */
    public void set4(Boolean _4) {
        this._4 = _4;
    }

}
