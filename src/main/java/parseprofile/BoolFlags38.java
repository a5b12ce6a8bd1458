/*
 * Gson data holder for Boolean values under the JSON keys "0", "2", "3" and "4". No field maps key
 * "1", so Gson skips that key when it appears. Each getter and setter reads or writes one field
 * with no checks.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolFlags38 {

    @SerializedName("0")
    @Expose
    private Boolean _0;
    /**
     * The numbering jumps from "0" to "2" because the field names mirror the JSON keys, not a
     * running index.
     */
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
        return _0;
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
