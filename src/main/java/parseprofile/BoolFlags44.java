/*
 * Gson data holder mapping JSON keys "0" and "1" to two Boolean fields, each with a plain getter
 * and setter that do no checks.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolFlags44 {

    /**
     * Boxed Boolean, so an absent key yields null rather than false.
     */
    @SerializedName("0")
    @Expose
    private Boolean _0;
    @SerializedName("1")
    @Expose
    private Boolean _1;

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

}
