package engine;

/**
 * Extra names and values that ask the transparent full-ads screen for its kind of ad.
 */
public class AppMapperConstant {

    private static AppMapperConstant instance;

    public final String FULLADSTYPE = "full_ads_type";
    public final String Launch_FullAds = "Launch";

    public static AppMapperConstant getInstance() {
        if (instance == null) {
            instance = new AppMapperConstant();
        }
        return instance;
    }
}
