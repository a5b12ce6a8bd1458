/*
 * Plain holder that EffectManager.listFolder fills with a file's name, absolute path and
 * last-modified milliseconds as text. The selection flag starts false and the long-click value
 * starts at 0. Being Serializable, a list of these can be put into an Intent or Bundle.
 */
package com.galrifen.universal.gallery;

/**
 * One file of a gallery list: name, path, and date (the file's last-modified time in
 * milliseconds, as text).
 */
public class MediaData implements java.io.Serializable {
    private String name;
    private String path;
    private String date;
    private int key_long_click;
    /**
     * Public, and the same field that isChecked and setChecked read and write, so a direct write
     * and the setter are interchangeable.
     */
    public boolean isChcked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean isChecked() {
        return isChcked;
    }

    public void setChecked(boolean checked) {
        isChcked = checked;
    }

    public int getKey_long_click() {
        return key_long_click;
    }

    public void setKey_long_click(int key_long_click) {
        this.key_long_click = key_long_click;
    }
}
