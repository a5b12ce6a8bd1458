package engine.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import engine.app.listener.AppForegroundStateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Follows the activities of the app and the process lifecycle: the app is in the foreground
 * between the process ON_START and ON_STOP, and the listeners are told of each change.
 */
public class EngineActivityCallback implements Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    private final List<AppForegroundStateListener> listeners = new ArrayList<>();
    private boolean appInForeground;

    public void addAppForegroundStateListener(AppForegroundStateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public boolean isAppInForeground() {
        return appInForeground;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            appInForeground = true;
            for (AppForegroundStateListener listener : new ArrayList<>(listeners)) {
                listener.onAppForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP) {
            appInForeground = false;
            for (AppForegroundStateListener listener : new ArrayList<>(listeners)) {
                listener.onAppBackground();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
