/*
 * Tests ExitAdsActivity's buttons: share, feedback, rate and more each start one intent, and exit
 * finishes the activity. The app's package has to be in the static DataHubConstant.quantumList
 * before the activity is built, and tearDown empties that list again.
 */
package engine.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ralrovo.socialvideo.R;

import engine.app.server.v2.DataHubConstant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAdsActivityTest {

    @After
    public void tearDown() {
        // quantumList is static, so the entry added by the test would otherwise remain for later
        // tests.
        DataHubConstant.quantumList.clear();
    }

    /**
     * Clicks the button and pops the intent it started; null if it started none.
     */
    private Intent click(ExitAdsActivity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void exitPromptButtonsSendTheirIntents() {
        // the data hub lists this package for the full exit prompt
        DataHubConstant.quantumList.add("com.ralrovo.socialvideo");
        ExitAdsActivity activity = Robolectric.buildActivity(ExitAdsActivity.class).setup().get();

        Intent share = click(activity, R.id.btn_share_exit);
        // Share wraps ACTION_SEND in a chooser; its text ends with the store details path for this
        // package.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.ralrovo.socialvideo"));

        Intent feedback = click(activity, R.id.btn_feedback_exit);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        // Feedback is a SENDTO with a mailto uri, so only mail apps answer it.
        assertEquals("mailto", feedback.getData().getScheme());

        Intent rate = click(activity, R.id.btn_rate_exit);
        assertEquals("https://play.google.com/store/apps/details?id=com.ralrovo.socialvideo", rate.getDataString());

        Intent more = click(activity, R.id.btn_more_exit);
        assertEquals("https://play.google.com/store/apps", more.getDataString());

        activity.findViewById(R.id.btn_exit_exit).performClick();
        // Exit starts nothing; it only finishes the prompt.
        assertTrue(activity.isFinishing());
    }
}
