package com.ralrovo.whatsappstatus.helper;

/**
 * One saved image: its path and whether it is selected.
 */
public class ImagesDetails {
    private String path;
    private boolean selected;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
