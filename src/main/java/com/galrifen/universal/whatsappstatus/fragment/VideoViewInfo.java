/*
 * Plain holder of four public mutable String fields, with no behaviour.
 */
package com.galrifen.universal.whatsappstatus.fragment;

public class VideoViewInfo {
    public String title;
    public String thumbPath;
    public String filePath;
    public String mimeType;
}
