/*
 * Holds the event names that analytics calls report. They are grouped by screen: dashboard,
 * navigation menu, splash, in-app browser, status, all-media, caller ID and the after-call screen.
 * Each Java name carries a GA_ prefix, but the reported value is the string itself and can differ
 * from the name. For example, GA_Menu_settings reports "Menu_nav_setting". Editing a value renames
 * the event in reports, while renaming a constant changes nothing that is reported.
 */
package com.ralrovo.analytics;

public class AnalyticsConstant {

    /**
     * Dashboard button and tab events, one per control.
     */
    public static final String GA_Dashboard_Start="Dashboard_Start";
    public static final String GA_Dashboard_Stop="Dashboard_Stop";
    public static final String GA_Dashboard_GoPro="Dashboard_GoPro";
    public static final String GA_Dashboard_NeedHelp="Dashboard_NeedHelp";
    public static final String GA_Dashboard_AllMedia="Dashboard_AllMedia";
    public static final String GA_Dashboard_Browser="Dashboard_Browser";
    public static final String GA_Dashboard_Menu="Dashboard_Menu";

    /**
     * Navigation-menu item events. The settings value does not follow the constant's name.
     */
    public static final String GA_Menu_settings="Menu_nav_setting";
    public static final String GA_Menu_Caller_id="Menu_callerId";
    public static final String GA_Menu_GoPro="Menu_GoPro";
    public static final String GA_Menu_ShareFeedback="Menu_ShareFeedback";
    public static final String GA_Menu_ShareApp="Menu_ShareApp";
    public static final String GA_Menu_MoreApps="Menu_MoreApps";
    public static final String GA_Menu_AboutUs="Menu_AboutUs";
    public static final String GA_Menu_RateUs="Menu_RateUs";

    /**
     * Logged when the splash screen starts.
     */
    public static final String GA_Splash_Start="Splash_Start";


    /**
     * Events for sites opened from the in-app browser, plus its search action.
     */
    public static final String GA_Browser_DailyMotion="Browser_DailyMotion";
    public static final String GA_Browser_Youtube="Browser_Youtube";
    public static final String GA_Browser_Insta="Browser_Insta";
    public static final String GA_Browser_Facebook="Browser_Facebook";
    public static final String GA_Browser_Google="Browser_Google";
    public static final String GA_Browser_Search="Browser_Search";
    /**
     * Status events: a tap on the dashboard's status tab, and a status notification being shown.
     */
    public static final String GA_Status="status_click_at_dashboard_tab";
    public static final String GA_WA_STATUS_NOTIFICATION="status_notification_show";




    /**
     * All-media tab and search events, split by media type. Image has no search event here.
     */
    public static final String GA_AllMedia_Image="AllMedia_Image";
    public static final String GA_AllMedia_Audio="AllMedia_Audio";
    public static final String GA_AllMedia_Video="AllMedia_Video";
    public static final String GA_AllMedia_Doc="AllMedia_Doc";
    public static final String GA_AllMedia_SearchVideo="AllMedia_SearchVideo";
    public static final String GA_AllMedia_SearchAudio="AllMedia_SearchAudio";
    public static final String GA_AllMedia_SearchDoc="AllMedia_SearchDoc";


    /**
     * Caller ID animation events. Their values repeat the full constant names, GA_ prefix
     * included.
     */
    public static final String GA_CALLER_ID_ANIM_CLICK="GA_CALLER_ID_ANIM_CLICK";
    public static final String GA_CALLER_ID_ANIM_CDO_PAGE_YES_CLICK="GA_CALLER_ID_ANIM_CDO_PAGE_YES_CLICK";
    public static final String GA_CALLER_ID_ANIM_CDO_SETTING="GA_CALLER_ID_ANIM_CDO_SETTING";

    /**
     * After-call screen events: the screen itself, its card view and its cast button.
     */
    public static final String GA_FIREBASE_CALLRADO_AFTER_CALL_SCREEN="CALLRADO_AFTER_CALL_SCREEN";
    public static final String GA_FIREBASE_CALLRADO_AFTER_CALL_SCREEN_cardview="CALLRADO_AFTER_CALL_SCREEN_cardview";
    public static final String GA_FIREBASE_CALLRADO_AFTER_CALL_SCREEN_btnCast="CALLRADO_AFTER_CALL_SCREEN_btnCast";

    /**
     * The value is spelled exactly as written, so reports use "MangeCallerId".
     */
    public static final String GA_FIREBASE_MangeCallerId="MangeCallerId";

}
