/*
 * Helpers for Robolectric tests. until polls a condition while draining the main looper, and dao
 * opens the same Room file the app uses. touch sends a down and up pair to a list row, with the
 * long-press delay between them when asked.
 */
package com.developer.whatsdelete;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.developer.whatsdelete.room.dao.ChatDao;
import com.developer.whatsdelete.room.db.ChatRoomDB;
import com.developer.whatsdelete.room.repository.Repository;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared steps of the WhatsDelete tests: waiting for background work, the database, row touches. */
public final class WdTest {

    /** Runs the main looper until the condition holds (Room and Rx work on background threads). */
    public static void until(BooleanSupplier condition) {
        // Gives background work up to 15 seconds of real time before the wait fails.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The short real sleep lets Room and Rx threads make progress between looper drains.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** The app's database file read through its own DAO; the app's repository starts fresh. */
    public static ChatDao dao() {
        Repository.openRepository(RuntimeEnvironment.getApplication()).destroy();
        // The file name matches the app's, so rows inserted here are what the screens read.
        // Main-thread queries are allowed because tests call the DAO directly on the test thread.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), ChatRoomDB.class, "chatroom.db")
                .allowMainThreadQueries().build().getDao();
    }

    /** A finger on the row at position: a tap, or held past the long-press timeout. */
    public static void touch(RecyclerView list, int position, boolean hold) {
        // The position is a child index among laid-out rows, so it matches the adapter position
        // only while the list is scrolled to the top.
        View row = list.getChildAt(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        long up = android.os.SystemClock.uptimeMillis();
        // Reusing t as the down time keeps both events in one gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(t, up, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
