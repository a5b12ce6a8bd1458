/*
 * ViewClicks turns a view's clicks into an Rx stream. The test shows each click reaches the
 * subscriber, and that disposing the subscription removes the click listener, so later clicks are
 * no longer counted.
 */
package rx.android.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class ViewClicksTest {

    @Test
    public void clickReachesSubscriberAndDisposeRemovesListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Button button = new Button(activity);
        activity.setContentView(button);
        // A one-element array lets the lambda change the count.
        int[] clicks = new int[1];
        Disposable d = ViewClicks.INSTANCE.clicks(button).subscribe(u -> clicks[0]++);

        // performClick returns true only when a click listener is set, which shows the
        // subscription installed one.
        assertTrue(button.performClick());
        assertEquals(1, clicks[0]);

        d.dispose();
        // After dispose no listener is left, so the next click changes nothing.
        assertFalse(button.hasOnClickListeners());
        button.performClick();
        assertEquals(1, clicks[0]);
    }
}
