/*
 * Stateless static helpers: one builds a two-key analytics Bundle, two adjust a PopupMenu's icons,
 * and one deletes a media file from the media store and from disk. The two icon helpers are
 * independent: one makes icons visible at all, the other decides which item carries one.
 */
package com.galrifen.universal.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.developer.whatsdelete.utils.Constants;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Small helpers shared by the screens: click analytics, menu icons, deleting a media file.
 */
public class Utility {

    /**
     * Logs a button click as a FirebaseAnalytics event named eventName.
     */
    public static void onClickButtonFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics, String itemName, int itemId, String eventName) {
        Bundle bundle = new Bundle();
        // The keys are the same strings as FirebaseAnalytics.Param.ITEM_ID and ITEM_NAME, and the
        // id is sent as text, so 7 becomes "7".
        bundle.putString("item_id", String.valueOf(itemId));
        bundle.putString("item_name", itemName);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Makes the popup show the icons of its items.
     */
    public static void insertMenuItemIconsForAll(Context context, PopupMenu popupMenu) {
        try {
            // Reaches the popup's private "mPopup" field by reflection; any failure along the way
            // is printed and the popup simply shows no icons.
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            Object helper = field.get(popupMenu);
            Method setForceShowIcon = helper.getClass().getMethod("setForceShowIcon", boolean.class);
            setForceShowIcon.invoke(helper, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks the item at position with a check icon and clears the icons of the others.
     */
    public static void insertMenuItemIcons(Context context, PopupMenu popupMenu, int position) {
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Icon 0 clears an item's icon. With position 2 in a four-item menu only the third
            // item is checked, and a position outside the menu clears them all.
            item.setIcon(i == position ? android.R.drawable.checkbox_on_background : 0);
        }
    }

    /**
     * Removes the file's row from the media store (see Constants.deleteFileFromMediaStore) and the
     * file itself. True when the file is gone afterwards; a media-store failure is only logged.
     */
    public static boolean deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        try {
            // A media-store failure does not stop the file deletion below.
            Constants.deleteFileFromMediaStore(contentResolver, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file.exists()) {
            file.delete();
        }
        // The result is taken from the file's state afterwards, so a file that was already gone
        // also returns true.
        return !file.exists();
    }
}
