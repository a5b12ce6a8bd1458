/*
 * Gson data holder binding the lone JSON key "0" to a Boolean, which is null when that key is
 * absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolFlags51 {

    @SerializedName("0")
    @Expose
    private Boolean _0;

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
     * @param _0
     *     The 0
     */
    public void set0(Boolean _0) {
        this._0 = _0;
    }

}
