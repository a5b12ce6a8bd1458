/*
 * Drives a LoadingView inside a Robolectric activity through its two phases, the coloured
 * background after show and then the spinner after startSpin, and checks that the listener hears
 * one start and one finish.
 */
package app.ui.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.ralrovo.socialvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class LoadingViewTest {

    @Test
    public void showsBackgroundThenSpinsAndReportsStartAndEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LoadingView view = new LoadingView(activity);
        activity.setContentView(view);
        // Index 0 counts onStarted and index 1 counts onFinished; an array lets the anonymous
        // listener change the counts.
        int[] calls = new int[2];
        view.setListener(new LoadingView.LoadingListener() {
            public void onStarted() { calls[0]++; }
            public void onFinished() { calls[1]++; }
        });

        view.show();
        assertEquals(View.VISIBLE, view.background.getVisibility());
        assertEquals(activity.getColor(R.color.loading_background),
                ((ColorDrawable) view.background.getBackground()).getColor());

        view.setDuration2(500);
        view.startSpin();
        // With a 500 ms duration, advancing the main looper by 600 ms runs the whole animation and
        // its end callbacks with 100 ms to spare.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, view.background.getVisibility());
        assertEquals(View.VISIBLE, view.spinner.getVisibility());
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertTrue(view.animation.hasEnded());
    }
}
