// Stand-in for the ad/billing service: values its data hub holds (launch count, package list for the full exit prompt).
package engine.app.server.v2;

import java.util.ArrayList;

public class DataHubConstant {
    /** Launches of the app so far, counted by AHandler.v2CallonAppLaunch. */
    public static int APP_LAUNCH_COUNT = 0;
    /** Packages that get the full exit prompt; none here. */
    public static ArrayList<String> quantumList = new ArrayList<>();
}
