/*
 * Immutable pair built by the folder listings in Constants. The path is absolute, and the name is
 * its last part.
 */
package com.developer.whatsdelete.pojo;

/**
 * One recovered file: its name and absolute path.
 */
public class MediaData {
    private final String name;
    private final String path;

    public MediaData(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
