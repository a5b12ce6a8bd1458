/*
 * Shows an exit prompt for the host app. onCreate first asks getAccountName which prompt family
 * the package belongs to. For the default family it only shows a toast, sets the static
 * isThinkCodersBack flag and closes. Otherwise it inflates the exit layout and shows a rectangle
 * banner only when the Slave setting is "true", nothing has been purchased and a network is
 * connected. The other public methods are click handlers that close the prompt or hand off to
 * Utils or PromptHander.
 */
package engine.app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.pnd.adshandler.R;

import engine.app.adshandler.AHandler;
import engine.app.adshandler.PromptHander;
import engine.app.server.v2.DataHubConstant;
import engine.app.server.v2.Slave;
import engine.app.serviceprovider.Utils;

public class ExitAdsActivity extends androidx.appcompat.app.AppCompatActivity 
{
	
	/**
	 * Static, so it outlives this activity instance; this class sets it to true but never clears
	 * it.
	 */
	public static boolean isThinkCodersBack = false;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// Returns before setContentView, so this path never inflates the layout.
		if (getAccountName().equalsIgnoreCase("EXIT_PROMPT_TOPAPP")) {
			Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
			isThinkCodersBack=true;
			finish();
			return;
		}
		
		setContentView(R.layout.exit_layout);
		LinearLayout linExitAdsLayout = (LinearLayout)findViewById(R.id.exit_ads_layout);
		
		LinearLayout linExitAdsParent = (LinearLayout)findViewById(R.id.exit_ads);
		String setting = Slave.EXIT_SHOW_NATIVE_AD_ON_EXIT_PROMPT;
		// Matches only the exact lowercase string "true"; a null or any other value hides the ad
		// area.
		if(setting!=null && setting.equals("true"))
		{
			if (!Slave.hasPurchased(this) && Utils.isNetworkConnected(this)) 
			{
				linExitAdsLayout.setVisibility(View.VISIBLE);
				// The banner is added to the inner exit_ads container, while visibility is set on
				// the outer exit_ads_layout.
				linExitAdsParent.addView(AHandler.getInstance().getBannerRectangle(this));
			} 
			else 
			{
				linExitAdsLayout.setVisibility(View.GONE);
			}
		}
		else 
		{
			linExitAdsLayout.setVisibility(View.GONE);
		}
	}
	public void shareAppExit(View view)
	{
		// finish only schedules destruction, so the activity is still a valid context for the call
		// that follows.
		finish();
		new Utils().shareUrl(ExitAdsActivity.this);
	}
	
	public void sendFeedbackExit(View view)
	{
		finish();
		new Utils().sendFeedback(ExitAdsActivity.this);
	}

	public void rateUSExit(View view)
	{
		// Does not finish, so the rating dialog is shown over this prompt.
		new PromptHander().rateUsDialog(true, ExitAdsActivity.this);
	}

	public void moreAppsExit(View view)
	{
		finish();
		new Utils().moreApps(ExitAdsActivity.this);
	}
	
	public void closeExitPromptExit(View view)
	{
		finish();
	}
	public void appExitExit(View view)
	{
		// Closes this activity and every activity below it in the task with the same affinity, not
		// just the prompt.
		finishAffinity();
	}
	
	public String getAccountName()
	{
		// packages matching none of the checks below fall back to the top app prompt
		String AccountName = "EXIT_PROMPT_TOPAPP";
		String packageName = getPackageName();
		
		// A package equal to a listed name, or containing the quantum substring, maps to the
		// quantum prompt; the substring test is evaluated inside the loop, once per list entry.
		for (String name : DataHubConstant.quantumList) 
		{
			if(packageName.contains("quantum") || packageName.equalsIgnoreCase(name)) 
			{
				return "EXIT_PROMPT_QUANTUM";
			}
		}
		
		// Checks run in order and the first match wins; for example, a package containing both
		// "mtool" and "topapp" returns EXIT_PROMPT_OTHERS.
		if (packageName.contains("mtool") || packageName.equalsIgnoreCase("com.appsbackupshare_pro") ||
			packageName.equalsIgnoreCase("com.appsbackupshare") || packageName.equalsIgnoreCase("fnc.utm.com.flashoncallsmsreader") ||
			packageName.equalsIgnoreCase("fnc.utm.com.flashoncallsmsreader_pro")) 
		{
			return "EXIT_PROMPT_OTHERS";
		}

		else if (packageName.contains("q4u") || packageName.equalsIgnoreCase("app.phone2location") ||
			packageName.equalsIgnoreCase("com.pnd.fourgspeed") || packageName.equalsIgnoreCase("com.q4u.qrscanner")) 
		{
			return "EXIT_PROMPT_Q4U";
		}
		else if (packageName.contains("qsoft")) {
			return "EXIT_PROMPT_OTHERS";
		}
		else if (packageName.contains("appnextg")) {
			return "EXIT_PROMPT_OTHERS";
		}
		else if (packageName.contains("livideo")) {
			return "EXIT_PROMPT_OTHERS";
		}
		
		else if (packageName.contains("m24apps") || packageName.contains("m24")) 
		{
			return "EXIT_PROMPT_M24APPS";
		}
		else if (packageName.contains("microapp")) {
			return "EXIT_PROMPT_OTHERS";
		}
		else if (packageName.contains("techproof")) {
			return "EXIT_PROMPT_OTHERS";
		}
		else if (packageName.contains("apps24")) 
		{
			return "EXIT_PROMPT_APPS24";
		}
		else if (packageName.contains("thinkcoders")) 
		{
			return "EXIT_PROMPT_THINKCODERS";
		}
		else if (packageName.contains("topapp") || packageName.contains("indapp")) 
		{
			return "EXIT_PROMPT_TOPAPP";
		}
		else if (packageName.contains("droidfoxes")) 
		{
			return "EXIT_PROMPT_DROIDFOXES";
		}
		
		// Reached when nothing matched, which sends onCreate down the toast-and-finish path.
		return AccountName;
	}

	
}
