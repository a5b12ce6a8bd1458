package engine.app.serviceprovider;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import app.pnd.adshandler.R;

import engine.app.server.v2.Slave;

/**
 * Network check and the share, feedback, more-apps, update and privacy-policy actions, each sent
 * as an Android intent.
 */
public class Utils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static String storeLink(Context context) {
        return context.getString(R.string.store_app_link) + context.getPackageName();
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void shareUrl(Context context) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text) + " " + storeLink(context));
        start(context, Intent.createChooser(send, context.getString(R.string.share_app)));
    }

    public void sendFeedback(Context context) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        mail.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject) + " " + context.getString(R.string.app_name));
        start(context, mail);
    }

    public void moreApps(Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.more_apps_link))));
    }

    public void openStorePage(Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context))));
    }

    public void showAppUpdatePrompt(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.update_app_text)
                .setPositiveButton(R.string.update_app, (d, w) -> openStorePage(activity))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public void showSharePrompt(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.share_app, (d, w) -> shareUrl(context))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    public void showFeedbackPrompt(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.feedback, (d, w) -> sendFeedback(context))
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /**
     * Shows the terms/privacy line in the given layout when asked; a tap opens the privacy
     * policy page.
     */
    public void showPrivacyPolicy(Context context, View layout, boolean show) {
        if (layout == null) {
            return;
        }
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
        layout.setOnClickListener(v -> start(context,
                new Intent(Intent.ACTION_VIEW, Uri.parse(Slave.ABOUTDETAIL_PRIVACYPOLICY))));
    }
}
