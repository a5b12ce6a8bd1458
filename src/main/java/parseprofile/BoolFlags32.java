/*
 * Gson data holder with one Boolean field bound to JSON key "0", null unless that key is present.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolFlags32 {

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
