package engine.app.analytics;

public class EngineAnalyticsConstant {
    /** Put before every event name that the app logs. */
    public static final String fireBasePrefix = "SV";
}
