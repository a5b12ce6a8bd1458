/*
 * Gson model that maps JSON key "p" to a BoolFlags51 and key "qex" to a boxed Boolean; either
 * field stays null when its key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileHolder24 {
	@Expose
	@SerializedName("p")
	private
	BoolFlags51 p;

	@Expose
	@SerializedName("qex")
	private
	Boolean qex;

	public BoolFlags51 getP() {
		return p;
	}

	public Boolean getQex() {
		return qex;
	}

	public void setP(BoolFlags51 p) {
		this.p = p;
	}

	public void setQex(Boolean qex) {
		this.qex = qex;
	}
}
