/*
 * Creates one EngineActivityCallback when the app starts and registers it for activity and process
 * lifecycle events. It then answers foreground checks and listener registration by handing them to
 * that callback.
 */
package engine.app;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import engine.app.listener.AppForegroundStateListener;

public class EngineAppApplication extends MultiDexApplication {

    private EngineActivityCallback engineActivityCallback;

    public void addAppForegroundStateListener(AppForegroundStateListener appForegroundStateListener) {
        // Listeners added before onCreate are silently dropped.
        if (engineActivityCallback != null) {
            engineActivityCallback.addAppForegroundStateListener(appForegroundStateListener);
        }
    }

    public boolean isAppInForeground() {
        // Must only be called after onCreate has created the callback.
        return engineActivityCallback.isAppInForeground();
    }

    @Override
    public void onCreate() {

        super.onCreate();

        // The null check keeps a single callback registered.
        if (engineActivityCallback == null) {
            engineActivityCallback = new EngineActivityCallback();
            registerActivityLifecycleCallbacks(engineActivityCallback);
            // The same callback also observes the lifecycle from ProcessLifecycleOwner.get().
            ProcessLifecycleOwner.get().getLifecycle().addObserver(engineActivityCallback);
        }
    }
}
