/*
 * Static helpers for timestamp formatting, deleting media files and sharing files through a
 * chooser. Dates are passed as strings of epoch milliseconds, which isSameDay and convertDate
 * parse before comparing or formatting.
 */
package com.ralrovo.whatsappstatus.helper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import androidx.core.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CamScannerUtils {
    public static final String SELECTED_IMAGE_PATH = "_selected_image_path_";
    public static final String DATE_FORMAT = "MMM dd, yyyy HH:mm";

    /**
     * Parses both strings as epoch milliseconds, so a non-numeric value throws
     * NumberFormatException. Two moments count as the same day when their year and day-of-year
     * match in the default time zone. Example: times one minute before and one minute after local
     * midnight give false.
     */
    public static boolean isSameDay(String dateOne, String dateTwo) {
        System.out.println("CamScannerUtils .isSameDay testValues:hello22 " + dateTwo + " " + dateOne);
        Date date1 = new Date(Long.parseLong(dateOne));
        Date date2 = new Date(Long.parseLong(dateTwo));
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        sdf.format(date1);
        sdf.format(date2);
        System.out.println("CamScannerUtils .isSameDay testValues:hello1" + date2.toString() +" date: "+Long.parseLong(dateTwo));

        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        boolean sameDay = calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
        return sameDay;
    }

    /**
     * Deletes the MediaStore row whose DATA column equals the file's absolute path, tries once
     * more if the file still exists, and returns true only when the file no longer exists.
     */
    public static boolean delete(final Context context, final File file) {
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[]{file.getAbsolutePath()};
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");

        contentResolver.delete(filesUri, where, selectionArgs);

        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists();
    }

    /**
     * Returns "Today" for a timestamp on the current local day. Any other timestamp is formatted
     * as dd/MM/yyyy, and the month field becomes a name: "07/09/yyyy" yields "07 Sept yyyy".
     */
    public static String convertDate(String dateTime) {
        String date = "";

        String testDate = Long.toString(System.currentTimeMillis());
        if (CamScannerUtils.isSameDay(testDate, dateTime)) {
            date = "Today";
        } else {
            CharSequence s = DateFormat.format("dd/MM/yyyy", Long.parseLong(dateTime));
            date = s.toString();
        }
        if (date != "Today") {
            String[] newDate = date.split("/");
            // The month field is always two digits from the dd/MM/yyyy pattern, so one of the
            // twelve branches matches.
            String firstNo = newDate[1];
            String FinalResult = null;
            if (firstNo.equals("01")) {
                FinalResult = "Jan";
            } else if (firstNo.equals("02")) {
                FinalResult = "Feb";
            } else if (firstNo.equals("03")) {
                FinalResult = "March";
            } else if (firstNo.equals("04")) {
                FinalResult = "April";
            } else if (firstNo.equals("05")) {
                FinalResult = "May";
            } else if (firstNo.equals("06")) {
                FinalResult = "June";
            } else if (firstNo.equals("07")) {
                FinalResult = "July";
            } else if (firstNo.equals("08")) {
                FinalResult = "Aug";
            } else if (firstNo.equals("09")) {
                FinalResult = "Sept";
            } else if (firstNo.equals("10")) {
                FinalResult = "Oct";
            } else if (firstNo.equals("11")) {
                FinalResult = "Nov";
            } else if (firstNo.equals("12")) {
                FinalResult = "Dec";
            }
            String finalDate = newDate[0] + " " + FinalResult + " " + newDate[2];
            date  = finalDate;
        }

        System.out.println("CamScannerUtils .isSameDay testValues:hello22 " + date.toString());
        return date;
    }

    public static String convertDateWithTime(String dateTime) {
        // hh gives the hour on a 12-hour clock, and no am/pm marker is added.
        CharSequence s = DateFormat.format("dd/MM/yyyy hh:mm", Long.parseLong(dateTime));
        String date = s.toString();

        return date;
    }

    /**
     * Every path is sent as a content Uri of the app's file provider, with type image/jpeg. An
     * empty list still opens the chooser.
     */
    public static void share(Context context, String subject, String text, List<String> files) {
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        ArrayList<Uri> imageUris = new ArrayList<>();
        for (String path : files) {
            // getUriForFile uses the authority of the package name plus ".provider" and throws
            // IllegalArgumentException for a path outside that provider's configured roots.
            imageUris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path)));
        }
        // Lets the receiving app read the content Uris without needing storage permission of its
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(intent, "Send mail..."));
    }

    /**
     * Does the same as share for a single path, still sent as a one-item ACTION_SEND_MULTIPLE list
     * with type image/jpeg.
     */
    public static void shareSingleFile(Context context, String subject, String text, String files) {
        final Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        ArrayList<Uri> imageUris = new ArrayList<>();
        imageUris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(files)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
        context.startActivity(Intent.createChooser(intent, "Send mail..."));
    }
}
