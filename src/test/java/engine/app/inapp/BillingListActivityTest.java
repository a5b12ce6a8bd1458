/*
 * Tests BillingListActivity's plan list. Five plans are shown, and tapping a paid plan opens
 * BillingDetailActivity with the chosen Billing. Once the purchased flag is set, tapping the free
 * plan starts nothing and shows a toast instead. tearDown resets that static flag after every
 * test.
 */
package engine.app.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrovo.socialvideo.R;

import engine.app.server.v2.Billing;
import engine.app.server.v2.Slave;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingListActivityTest {

    @After
    public void tearDown() {
        // The purchased flag lives in Slave beyond the test, so it is reset here and later tests
        // start unpaid.
        Slave.setPurchasedForTest(false);
    }

    @Test
    public void showsPlansAndHandsOnTheChoiceWhileUnpaid() {
        BillingListActivity activity = Robolectric.buildActivity(BillingListActivity.class).setup().visible().get();
        // Idling lets the list bind and lay out its rows before children are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);

        assertEquals(5, list.getAdapter().getItemCount());
        // Row 0 is the free plan and row 1 the weekly plan at its weekly price.
        assertEquals("Continue with ads", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pro_title)).getText().toString());
        assertEquals("$0.99 / week", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price_pro)).getText().toString());

        list.getChildAt(1).performClick();
        Intent chosen = shadowOf(activity).getNextStartedActivity();
        assertEquals(BillingDetailActivity.class.getName(), chosen.getComponent().getClassName());
        // The chosen plan travels as a serializable Billing extra, and the weekly row carries
        // billing_type "weekly".
        assertEquals("weekly", ((Billing) chosen.getSerializableExtra("billing")).billing_type);
        assertFalse(Slave.hasPurchased(activity));

        // only the test's own call makes the user paid: then the free plan is refused
        Slave.setPurchasedForTest(true);
        list.getChildAt(0).performClick();
        // A null intent means the click on the free plan started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You are already a premium member", ShadowToast.getTextOfLatestToast());
    }
}
