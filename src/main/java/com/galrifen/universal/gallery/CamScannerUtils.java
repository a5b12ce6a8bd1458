/*
 * Turns epoch-millisecond strings into display dates, removes a file through MediaStore, and
 * shares image files through a FileProvider. convertDate relies on isSameDay to show "Today" for
 * the current calendar day. Every date input is parsed with Long.parseLong, so a non-numeric
 * string throws NumberFormatException.
 */
package com.galrifen.universal.gallery;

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
    /**
     * Returns "Today" for a timestamp on the current day. Otherwise it formats dd/MM/yyyy and
     * swaps the month number for a name, so a result of dd/04/yyyy becomes "dd April yyyy" with
     * spaces. The month names below mix short and full forms.
     */
    public static String convertDate(String max) {
        boolean sameDay = isSameDay(Long.toString(System.currentTimeMillis()), max);
        String formattedDate = "Today";
        if (!sameDay) {
            formattedDate = DateFormat.format("dd/MM/yyyy", Long.parseLong(max)).toString();
        }
        if (formattedDate == "Today") {
            return formattedDate;
        }
        String[] s = formattedDate.split("/");
        String mid = s[1];
        String oo = null;

        if (mid.equals("01"))
            oo = "Jan";
        else if (mid.equals("02"))
            oo = "Feb";
        else if (mid.equals("03"))
            oo = "March";
        else if (mid.equals("04"))
            oo = "April";
        else if (mid.equals("05"))
            oo = "May";
        else if (mid.equals("06"))
            oo = "June";
        else if (mid.equals("07"))
            oo = "July";
        else if (mid.equals("08"))
            oo = "Aug";
        else if (mid.equals("09"))
            oo = "Sept";
        else if (mid.equals("10"))
            oo = "Oct";
        else if (mid.equals("11"))
            oo = "Nov";
        else if (mid.equals("12"))
            oo = "Dec";
        return s[0] + " " + oo + " " + s[2];
    }

    /**
     * In android.text.format.DateFormat, hh is the 12-hour clock, and no AM/PM marker is added
     * here.
     */
    public static String convertDateWithTime(String max) {
        return DateFormat.format("dd/MM/yyyy hh:mm",
                Long.parseLong(max)).toString();
    }

    /**
     * Deletes MediaStore rows in the external files collection whose DATA column equals the
     * absolute path, and repeats the delete once if the file is still on disk. The result only
     * reflects whether the file exists afterwards, so a path that never existed returns true.
     */
    public static boolean delete(Context context, File file) {
        String where = MediaStore.Images.Media.DATA + " = ?";
        String[] selectionArgs = new String[]{file.getAbsolutePath()};
        ContentResolver contentResolver = context.getContentResolver();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        contentResolver.delete(filesUri, where, selectionArgs);
        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists();
    }

    /**
     * Compares year and day-of-year in the default time zone. Two timestamps minutes apart on
     * either side of local midnight therefore count as different days.
     */
    public static boolean isSameDay(String date1String, String data2String) {
        Date date1 = new Date(Long.parseLong(date1String));
        Date date2 = new Date(Long.parseLong(data2String));
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm");

        String date1S = sdf.format(date1);
        String date2S = sdf.format(date2);

        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) ==
                        calendar2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Converts each path to a content URI whose authority is the package name plus ".provider".
     * FileProvider throws IllegalArgumentException for a path outside its configured roots. The
     * read-grant flag lets the chosen app open those URIs.
     */
    public static void share(Context context, String subject, String content, List<String> filePathList) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        ArrayList<Uri> mFiles = new ArrayList<>();
        for (String s : filePathList) {
            mFiles.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(s)));
        }
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mFiles);
        context.startActivity(Intent.createChooser(shareIntent, "Send mail..."));
    }

    /**
     * Works like share but for one path, still sent as SEND_MULTIPLE with a one-item stream list.
     */
    public static void shareSingleFile(Context context, String subject, String content, String filePathList) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.setType("image/jpeg");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        ArrayList<Uri> mFiles = new ArrayList<>();
        mFiles.add(FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(filePathList)));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, mFiles);
        context.startActivity(Intent.createChooser(shareIntent, "Send mail..."));
    }
}
