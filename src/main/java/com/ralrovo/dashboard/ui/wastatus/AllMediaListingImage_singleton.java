/*
 * Keeps one process-wide list of status files, which a list screen fills and the preview reads.
 * The setter stores the given list by reference, so nothing is copied, and the list lives only as
 * long as the process.
 */
package com.ralrovo.dashboard.ui.wastatus;

import java.io.File;
import java.util.ArrayList;

/**
 * Holds the status list last opened from WAStatusListAdapter, so the preview pages through the
 * same files without parsing them back from the intent.
 */
public class AllMediaListingImage_singleton {
    private static AllMediaListingImage_singleton instance;
    private ArrayList<File> allStatusFiles = new ArrayList<>();

    public static synchronized AllMediaListingImage_singleton getInstance() {
        if (instance == null) {
            instance = new AllMediaListingImage_singleton();
        }
        return instance;
    }

    public ArrayList<File> getAllStatusFiles() {
        return allStatusFiles;
    }

    /**
     * Changes the caller later makes to the passed list show up in the preview as well.
     */
    public void setAllStatusFiles(ArrayList<File> allStatusFiles) {
        this.allStatusFiles = allStatusFiles;
    }
}
