/*
 * Gson model that maps JSON key "p" to a BoolFlags33 and key "qex" to a boxed Boolean; either
 * field stays null when its key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileHolder5 {
	@Expose
	@SerializedName("p")
	private
	BoolFlags33 p;

	@Expose
	@SerializedName("qex")
	private
	Boolean qex;

	public BoolFlags33 getP() {
		return p;
	}

	public Boolean getQex() {
		return qex;
	}

	public void setP(BoolFlags33 p) {
		this.p = p;
	}

	public void setQex(Boolean qex) {
		this.qex = qex;
	}
}
