/*
 * Gson binding for a JSON object of four Integer values, each reached through a plain getter and
 * setter; a key missing from the input leaves its field null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class is used to store Knobs data
 */
public class Knobs {

    @SerializedName("acct:ntb")
    @Expose
    private Integer acctNtb;
    @SerializedName("captcha")
    @Expose
    private Integer captcha;
    @SerializedName("cb")
    @Expose
    private Integer cb;
    @SerializedName("fr")
    @Expose
    private Integer fr;

    public Integer getAcctNtb() {
        return acctNtb;
    }

    public Integer getCaptcha() {
        return captcha;
    }

    public Integer getCb() {
        return cb;
    }

    public Integer getFr() {
        return fr;
    }

    public void setAcctNtb(Integer acctNtb) {
        this.acctNtb = acctNtb;
    }

    public void setCaptcha(Integer captcha) {
        this.captcha = captcha;
    }

    public void setCb(Integer cb) {
        this.cb = cb;
    }

    public void setFr(Integer fr) {
        this.fr = fr;
    }

}
