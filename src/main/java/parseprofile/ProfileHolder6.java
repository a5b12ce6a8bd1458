/*
 * Gson model that maps JSON key "p" to a TextAndFlags34 and key "qex" to a boxed Boolean; either
 * field stays null when its key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileHolder6 {
	@Expose
	@SerializedName("p")
	private
	TextAndFlags34 p;

	@Expose
	@SerializedName("qex")
	private
	Boolean qex;

	public TextAndFlags34 getP() {
		return p;
	}

	public Boolean getQex() {
		return qex;
	}

	public void setP(TextAndFlags34 p) {
		this.p = p;
	}

	public void setQex(Boolean qex) {
		this.qex = qex;
	}
}
