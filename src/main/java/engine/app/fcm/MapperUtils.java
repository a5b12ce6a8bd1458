package engine.app.fcm;

/**
 * Where a game-services entry of the server settings is placed in the app.
 */
public class MapperUtils {
    public static final String GAME_SERVICES_TYPE_BOTTOM = "bottom";
    public static final String GAME_SERVICES_TYPE_WITHIN_LIST = "within_list";
}
