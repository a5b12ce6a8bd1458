package engine.app.listener;

/**
 * Told when the app as a whole comes to the foreground or goes to the background.
 */
public interface AppForegroundStateListener {
    void onAppForeground();

    void onAppBackground();
}
