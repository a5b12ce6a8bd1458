/*
 * Runs EngineAppApplication under Robolectric's per-test hooks. Only prepareTest does anything,
 * and it runs once before every test.
 */
package engine.app;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.TestLifecycleApplication;

import java.lang.reflect.Method;

/**
 * The app's Application under Robolectric (robolectric.properties names it). Android creates the
 * manifest's content providers when the process starts; Robolectric doesn't, so Picasso's is
 * created here before each test.
 */
public class TestEngineAppApplication extends EngineAppApplication implements TestLifecycleApplication {
    /**
     * Nothing is needed before a test method or after it; the provider is set up in prepareTest.
     */
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
        // Each test gets a fresh application, so the provider is registered again every time.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Override
    public void afterTest(Method method) {
    }
}
