/*
 * Gson data holder mapping JSON key "0" to a single Boolean field, which is null when the key is
 * missing.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolFlags46 {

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
