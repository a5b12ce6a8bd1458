/*
 * Gson data holder mapping JSON key "0" to an Integer. A missing key leaves it null, and a
 * fractional number fails parsing.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IntegerValue40 {

    @SerializedName("0")
    @Expose
    private Integer _0;

    /**
     * 
     * @return
     *     The _0
     */
    public Integer get0() {
        return _0;
    }

    /**
     * 
     * @param _0
     *     The 0
     */
    public void set0(Integer _0) {
        this._0 = _0;
    }

}
