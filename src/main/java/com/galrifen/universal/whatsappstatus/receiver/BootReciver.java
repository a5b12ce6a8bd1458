/*
 * Handles broadcasts. When the action equals the boot-completed action, ignoring case, it builds a
 * MediaPreferences for the given context and stores it in the public field. Any other action only
 * prints the first log line.
 */
package com.galrifen.universal.whatsappstatus.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

public class BootReciver extends BroadcastReceiver {
    public MediaPreferences mediaPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("boot receiver ");

        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {

            mediaPreferences = new MediaPreferences(context);
            System.out.println("i am inside this boot");


        }
    }


    /**
     * Walks the services reported by ActivityManager, with no cap because the limit is
     * Integer.MAX_VALUE, and returns true at the first one whose class name equals serviceClass's
     * fully qualified name. Otherwise it returns false. On newer Android versions this call
     * reports only the caller's own services.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

}
