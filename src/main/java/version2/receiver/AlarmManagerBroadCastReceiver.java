/*
 * Each alarm looks back one interval from MediaPreferences and counts the visible files in the
 * status folder changed since then. Only when that count is above zero does it build the channel,
 * the pending intent and the notification. The notification and its pending intent share one fixed
 * id, so each alarm replaces the previous alert and does not stack a new one.
 */
package version2.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.ralrovo.socialvideo.R;
import com.galrifen.universal.whatsappstatus.AppUtils;
import com.galrifen.universal.whatsappstatus.helper.MediaPreferences;

import java.io.File;

import version2.activity.WaStatusActivity;

/**
 * Fired by the repeating status alarm that the main screen and the settings set. Counts the
 * WhatsApp statuses that came in during the chosen interval and, if there are any, posts a
 * notification that opens the status screen.
 */
public class AlarmManagerBroadCastReceiver extends BroadcastReceiver {
    public static final int NOTIFICATION_ID = 7001;

    @Override
    public void onReceive(Context context, Intent intent) {
        MediaPreferences preferences = new MediaPreferences(context);
        // getNotificationtiming is used as a duration in milliseconds. With now at 10,000,000 and
        // an interval of 3,600,000, since is 6,400,000, and a file changed at exactly 6,400,000
        // still counts.
        long since = System.currentTimeMillis() - preferences.getNotificationtiming();
        // listFiles returns null when the folder is missing or unreadable, which leaves the count
        // at 0 and posts nothing.
        File[] files = new File(AppUtils.getWHATSAPP_STATUS_PATH(context)).listFiles();
        int count = 0;
        if (files != null) {
            for (File file : files) {
                // Subfolders and names starting with a dot are skipped.
                if (file.isFile() && !file.getName().startsWith(".") && file.lastModified() >= since) {
                    count++;
                }
            }
        }
        if (count == 0) {
            return;
        }
        String channelId = context.getResources().getString(R.string.fcm_defaultSenderId);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API level O, and calling this again with the same id does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, WaStatusActivity.class);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        open.putExtra("isNotification", true).putExtra("latestFiles", count);
        // FLAG_UPDATE_CURRENT puts the newest count into the extras of the existing pending
        // intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // In setContentText the first count picks the plural form and the second fills the number
        // into the text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.status_app_icon)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(context.getResources().getQuantityString(R.plurals.new_statuses, count, count))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
