/*
 * Reacts to the boot-completed broadcast by bringing up one of four services, chosen by a stored
 * radio position. onReceive first asks for MyFirst to start. It then reads the position from
 * MediaPreferences and, for values 0 to 3, asks isMyServiceRunning whether the matching service is
 * up. If it is not, the matching starService helper stores the position again, stops the other
 * three services and starts the chosen one, in the foreground on Android O and later. The
 * mediaPreferences field is state shared with the helpers, and onReceive must set it before any of
 * them runs.
 */
package com.ralrovo.socialvideo.Receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ralrovo.whatsappstatus.helper.MediaPreferences;
import com.ralrovo.whatsappstatus.services.MyFirst;
import com.ralrovo.whatsappstatus.services.MyFourth;
import com.ralrovo.whatsappstatus.services.MySecond;
import com.ralrovo.whatsappstatus.services.MyThird;

public class BootReciver extends BroadcastReceiver {
    /**
     * Set in onReceive before any starService helper is called; the helpers write the selected
     * position back through it.
     */
    MediaPreferences mediaPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("boot receiver ");
        // Any other broadcast does nothing, and the action is compared without regard to letter
        // case.
        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
            boolean myServiceRunning;
            mediaPreferences=new MediaPreferences(context);
            System.out.println("i am inside this boot");
            // This request is made on every boot before the position is read; for positions 1 to 3
            // the chosen helper, when it runs, stops MyFirst again.
            Intent pushIntent = new Intent(context, MyFirst.class);
            context.startService(pushIntent);

            // The position is read again in each branch, and a value outside 0 to 3 matches none
            // of them, so only the MyFirst request above is made.
            if(mediaPreferences.getSelectedRadionPosition()==0) {
                myServiceRunning = isMyServiceRunning(MyFirst.class, context);
                if (!myServiceRunning) {
                    starService1(context);

                }
                System.out.println("my open services " + myServiceRunning);

            }
            else if(mediaPreferences.getSelectedRadionPosition()==1)
            {
                myServiceRunning = isMyServiceRunning(MySecond.class,context);
                if (!myServiceRunning) {

                    starService2(context);
                    System.out.println("my open services2 " + myServiceRunning);
                }

            }
            else if(mediaPreferences.getSelectedRadionPosition()==2)
            {
                myServiceRunning = isMyServiceRunning(MyThird.class,context);
                if (!myServiceRunning) {
                    starService3(context);
                    System.out.println("my open services3 " + myServiceRunning);
                }
            }
            else if(mediaPreferences.getSelectedRadionPosition()==3)
            {
                myServiceRunning = isMyServiceRunning(MyFourth.class,context);
                if (!myServiceRunning) {
                    starService4(context);
                    System.out.println("my open services4 " + myServiceRunning);
                }
            }
        }

    }
    /**
     * Leaves MyFirst as the only one of the four requested to run: position 0 is stored, the other
     * three are stopped, then MyFirst is started.
     */
    private void starService1(Context context)
    {
        mediaPreferences.setSelectedRadioPosition(0);
        context.stopService(new Intent(context, MySecond.class));
        context.stopService(new Intent(context, MyThird.class));
        context.stopService(new Intent(context, MyFourth.class));
        // From Android O on, a start from the background has to go through startForegroundService,
        // and the service must then call startForeground within a short time or the system stops
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, MyFirst.class));
            System.out.println(" i m heree serviecsstart with oreo");

        } else {
            context.startService(new Intent(context, MyFirst.class));
            System.out.println(" i m heree serviecsstart with below oreo");


        }
    }
    /**
     * Same pattern with position 1: MyFirst, MyThird and MyFourth are stopped and MySecond is
     * started.
     */
    private void starService2(Context context)
    {
        mediaPreferences.setSelectedRadioPosition(1);
        context.stopService(new Intent(context, MyFirst.class));
        context.stopService(new Intent(context, MyThird.class));
        context.stopService(new Intent(context, MyFourth.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, MySecond.class));
            System.out.println(" i m heree serviecsstart with oreo");

        } else {
            context.startService(new Intent(context, MySecond.class));
            System.out.println(" i m heree serviecsstart with below oreo");


        }


    }
    /**
     * Position 2: the other three are stopped and MyThird is started, with the same version split.
     */
    private void starService3(Context context)
    {
        mediaPreferences.setSelectedRadioPosition(2);
        context.stopService(new Intent(context, MySecond.class));
        context.stopService(new Intent(context, MyFirst.class));
        context.stopService(new Intent(context, MyFourth.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, MyThird.class));
            System.out.println(" i m heree serviecsstart with oreo");

        } else {
            context.startService(new Intent(context, MyThird.class));
            System.out.println(" i m heree serviecsstart with below oreo");


        }
    }
    /**
     * Position 3: MyFirst, MyThird and MySecond are stopped and MyFourth is started.
     */
    private void starService4(Context context)
    {
        mediaPreferences.setSelectedRadioPosition(3);
        context.stopService(new Intent(context, MyFirst.class));
        context.stopService(new Intent(context, MyThird.class));
        context.stopService(new Intent(context, MySecond.class));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, MyFourth.class));
            System.out.println(" i m heree serviecsstart with oreo");

        } else {
            context.startService(new Intent(context, MyFourth.class));
            System.out.println(" i m heree serviecsstart with below oreo");


        }
    }
    /**
     * Returns true on the first running-service entry whose class name matches serviceClass, and
     * false once the list is exhausted; Integer.MAX_VALUE asks for the list with no cap.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {

            // Names are compared because each entry carries only a ComponentName, for example
            // "com.ralrovo.whatsappstatus.services.MyFirst".
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
