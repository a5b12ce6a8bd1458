package com.ralrovo.whatsappstatus.helper;

import java.io.Serializable;

/**
 * One file of a gallery page: its path, its date (epoch milliseconds as a decimal string) and
 * whether the user selected it. Serializable so it can travel in an intent extra.
 */
public class MediaData implements Serializable {
    private final String path;
    private final String date;
    private boolean selected;

    public MediaData(String path, String date) {
        this.path = path;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return new java.io.File(path).getName();
    }

    public String getDate() {
        return date;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
