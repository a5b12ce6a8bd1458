/*
 * Gson data holder for the digit keys "0" to "4": key "0" holds a String, and keys "1" through "4"
 * hold Boolean values. Each accessor reads or writes one field without checks, so an absent key
 * makes its getter return null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TextAndFlags34 {

    /**
     * Only this slot is text; a JSON number or boolean here is read as its string form.
     */
    @SerializedName("0")
    @Expose
    private String _0;
    /**
     * Boxed Boolean, so unboxing a getter result for a missing key throws NullPointerException.
     */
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
    public String get0() {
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
    public void set0(String _0) {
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
