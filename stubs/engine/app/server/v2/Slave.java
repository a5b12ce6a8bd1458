// Stand-in for the ad/billing service: the settings its server would send, and the purchase state (always unpaid here).
package engine.app.server.v2;

import android.content.Context;

public class Slave {

    private static boolean purchased = false;

    public static boolean IS_PRO = false;
    public static boolean IS_WEEKLY = false;
    public static boolean IS_MONTHLY = false;
    public static boolean IS_QUARTERLY = false;
    public static boolean IS_HALFYEARLY = false;
    public static boolean IS_YEARLY = false;

    public static String EXIT_SHOW_NATIVE_AD_ON_EXIT_PROMPT = "false";
    public static String ABOUTDETAIL_PRIVACYPOLICY = "https://example.com/privacy-policy";
    public static String ETC_1 = "0";
    /** "1": the splash goes on without the plan list; "0" (here): a first run without purchase sees it. */
    public static String ETC_3 = "0";
    public static String ETC_5 = "0";

    public static String game_ads_responce_title = "";
    public static String game_ads_responce_sub_title = "";
    public static String game_ads_responce_icon = null;
    public static String game_ads_responce_Link = null;
    public static String game_ads_responce_button_text = "";
    public static String game_ads_responce_button_bg_color = "FFFFFF";
    public static String game_ads_responce_button_text_color = "000000";
    public static String getGame_ads_responce_view_type_game = "";
    public static String getGame_ads_responce_page_id = "";

    public static boolean hasPurchased(Context context) {
        return purchased;
    }

    /** For tests only: nothing in the app calls it. */
    public static void setPurchasedForTest(boolean value) {
        purchased = value;
    }
}
