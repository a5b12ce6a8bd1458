/*
 * Handles a broadcast by reopening the app at its splash activity. The splash class name is stored
 * in GCMPreferences. The user name and media-removal flag from the broadcast are forwarded as
 * extras. The launch uses flags that start a fresh task.
 */
package com.developer.whatsdelete.receiver;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import engine.app.fcm.GCMPreferences;

public class DeletedChatBroadCast extends BroadcastReceiver {

    /**
     * Rebuilt on every onReceive and read by launchAppWithMapper. It must be set before that call.
     */
    GCMPreferences gcmPreferences;

    @Override
    public void onReceive(Context mContext, Intent mIntent) {


        gcmPreferences = new GCMPreferences(mContext);

        if (mIntent != null) {
            String _user_name_ = mIntent.getStringExtra("_user_name_");
            // A missing extra reads as false, so the relaunched screen treats the broadcast as not
            // coming from media removal.
            boolean _from_media_remove_ = mIntent.getBooleanExtra("_from_media_remove_", false);


            launchAppWithMapper(mContext, _user_name_, _from_media_remove_);
        }

    }

    private void launchAppWithMapper(Context baseActivity, String _user_name_, boolean _from_media_remove_) {
        // If no splash name has been stored, nothing is launched and the broadcast is ignored.
        String componentMapper = gcmPreferences.getSplashName();
        if (componentMapper != null) {
            Intent intent = new Intent();
            intent.setClassName(baseActivity, componentMapper);


            // A receiver's context is not an activity, so NEW_TASK is needed to start one.
            // CLEAR_TASK, which only works with NEW_TASK, removes any existing task so the splash
            // screen becomes its root.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

            intent.putExtra("_user_name_", _user_name_);
            intent.putExtra("_from_media_remove_", _from_media_remove_);

            // If the stored class name does not match a declared activity, the exception is caught
            // and printed instead of crashing the receiver.
            try {
                baseActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

}
