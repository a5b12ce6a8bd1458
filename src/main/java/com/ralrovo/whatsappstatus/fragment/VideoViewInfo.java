/*
 * Holds the file path, thumbnail path, title and MIME type for one video.
 */
package com.ralrovo.whatsappstatus.fragment;

class VideoViewInfo {
    String filePath;
    String thumbPath;
    String title;
    String mimeType;
}
