package com.galrifen.universal.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.PopupMenu;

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
        bundle.putString("item_id", String.valueOf(itemId));
        bundle.putString("item_name", itemName);
        firebaseAnalytics.logEvent(eventName, bundle);
    }

    /**
     * Makes the popup show the icons of its items.
     */
    public static void insertMenuItemIconsForAll(Context context, PopupMenu popupMenu) {
        try {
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
            item.setIcon(i == position ? android.R.drawable.checkbox_on_background : 0);
        }
    }

    /**
     * Removes the file's row from the media store and the file itself. True when the file is
     * gone afterwards.
     */
    public static boolean deleteFileFromMediaStore(ContentResolver contentResolver, File file) {
        String path = file.getAbsolutePath();
        Uri uri = MediaStore.Files.getContentUri("external");
        try {
            Cursor cursor = contentResolver.query(uri, new String[]{MediaStore.Files.FileColumns._ID},
                    MediaStore.Files.FileColumns.DATA + "=?", new String[]{path}, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    contentResolver.delete(Uri.withAppendedPath(uri, String.valueOf(id)), null, null);
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (file.exists()) {
            file.delete();
        }
        return !file.exists();
    }
}
