/*
 * Gson data holder that maps the single JSON key "3" to a Boolean field, which is left null when
 * that key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoolFlags30 {

    @SerializedName("3")
    @Expose
    private Boolean _3;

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
     * @param _3
     *     The 3
     */
    public void set3(Boolean _3) {
        this._3 = _3;
    }

}
