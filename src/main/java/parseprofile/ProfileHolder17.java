/*
 * Gson model that maps JSON key "p" to a BoolFlags44 and key "qex" to a boxed Boolean; either
 * field stays null when its key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileHolder17 {
	@Expose
	@SerializedName("p")
	private
	BoolFlags44 p;

	@Expose
	@SerializedName("qex")
	private
	Boolean qex;

	public BoolFlags44 getP() {
		return p;
	}

	public Boolean getQex() {
		return qex;
	}

	public void setP(BoolFlags44 p) {
		this.p = p;
	}

	public void setQex(Boolean qex) {
		this.qex = qex;
	}
}
