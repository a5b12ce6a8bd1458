package com.ralrovo.whatsappstatus.modelClass;

import android.net.Uri;

import java.io.File;

/**
 * One status in the status grids: name, path, modification time, the file or document Uri, and
 * the selection flag that the adapter toggles.
 */
public class MediaModel {
    private String fileName;
    private String filePath;
    private long dateTime;
    private File absoluteFile;
    private transient Uri dFileUri;
    private boolean selected;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public File getAbsoluteFile() {
        return absoluteFile;
    }

    public void setAbsoluteFile(File absoluteFile) {
        this.absoluteFile = absoluteFile;
    }

    public Uri getdFileUri() {
        return dFileUri;
    }

    public void setdFileUri(Uri dFileUri) {
        this.dFileUri = dFileUri;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
