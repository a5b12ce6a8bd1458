/*
 * Gson fills both private fields by name from the look-up server's JSON reply, and nothing else
 * sets them.
 */
package version2.retrofit;

/**
 * The look-up server's answer for a Pinterest pin: the media file's address and its kind
 * ("video" or "image").
 */
public class PinterestRequest {
    private String url;
    private String media;

    public String getUrl() {
        return url;
    }

    public String getMedia() {
        return media;
    }
}
