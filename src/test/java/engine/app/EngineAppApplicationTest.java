/*
 * Checks EngineAppApplication's foreground tracking with the real process lifecycle. A listener
 * registered on the app must hear foreground when an activity comes up, then background after that
 * activity stops.
 */
package engine.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import engine.app.listener.AppForegroundStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EngineAppApplicationTest {

    @Test
    public void appKnowsWhenItIsInForeground() {
        // Robolectric does not start the manifest's providers by itself
        Robolectric.setupContentProvider(androidx.lifecycle.ProcessLifecycleOwnerInitializer.class);
        EngineAppApplication app = (EngineAppApplication) RuntimeEnvironment.getApplication();
        // Records the callbacks in the order they arrive, so the final check also proves nothing
        // was repeated.
        List<String> told = new ArrayList<>();
        app.addAppForegroundStateListener(new AppForegroundStateListener() {
            public void onAppForeground() { told.add("foreground"); }
            public void onAppBackground() { told.add("background"); }
        });

        // setup() moves the activity through create, start and resume, which brings the process
        // lifecycle into the started state.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(app.isAppInForeground());

        screen.pause().stop();
        // The process lifecycle reports the stop only after a short delay, so the looper clock is
        // moved 1 s forward before the app is asked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(app.isAppInForeground());
        // Exactly two events, foreground then background, with no duplicates.
        assertEquals(List.of("foreground", "background"), told);
    }
}
