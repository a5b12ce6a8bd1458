/*
 * Carries a package name with its settings and converts both to and from a JSON object with
 * "package" and "settings" keys. Each key is read or written on its own, so a missing or malformed
 * key affects only that field.
 */
package app.ads;

import com.calldorado.ui.settings.data_models.Setting;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PackageSettings implements Serializable {

	private String packageName = "";
	private Setting settings;

	public static PackageSettings fromJson(JSONObject packageSettings) {

		PackageSettings packageSettings2 = new PackageSettings();

		// A missing "package" key keeps the empty-string default. A missing or non-array
		// "settings" key leaves settings null, and parsing goes on either way.
		try { packageSettings2.packageName = packageSettings.getString("package"); } catch (JSONException ignore) { }
		try { packageSettings2.settings = Setting.a(packageSettings.getJSONArray("settings")); } catch (JSONException ignore) { }

		return packageSettings2;
	}

	public final Setting getSettings() {
		return settings;
	}

	public final String getPackageName() {
		return packageName;
	}

	/**
	 * Returns null for a null input. Null fields are left out of the object rather than written as
	 * JSON null.
	 */
	public static JSONObject toJson(PackageSettings packageSettings) {
		if (packageSettings == null)
			return null;

		JSONObject json = new JSONObject();

		try {
			if (packageSettings.packageName != null)
				json.put("package", packageSettings.packageName);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		try {
			if (packageSettings.settings != null)
				json.put("settings", Setting.q(packageSettings.settings));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}
}
