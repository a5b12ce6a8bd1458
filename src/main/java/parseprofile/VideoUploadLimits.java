/*
 * Gson data holder for eight upload limits and allowed types, each read from its own snake_case
 * JSON key into a String field. The getters and setters pass values through unchanged and validate
 * nothing. Numeric limits therefore arrive as text, and list-like values arrive as a single
 * string. Any key missing from the JSON leaves its field null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoUploadLimits {

    /**
     * A length limit held as text; comparing it with a description's length needs parsing first,
     * for example "500" becomes 500 after Integer.parseInt.
     */
    @SerializedName("description_maximum_length")
    @Expose
    private String descriptionMaximumLength;
    @SerializedName("edit_video_controls")
    @Expose
    private String editVideoControls;
    /**
     * A byte count can exceed Integer.MAX_VALUE (2147483647), where Integer.parseInt throws
     * NumberFormatException; Long.parseLong accepts values up to 9223372036854775807.
     */
    @SerializedName("max_video_size_in_bytes")
    @Expose
    private String maxVideoSizeInBytes;
    /**
     * Seconds held as text; nothing here compares it with any other field.
     */
    @SerializedName("minimum_length_for_feed_preview_seconds")
    @Expose
    private String minimumLengthForFeedPreviewSeconds;
    @SerializedName("title_maximum_length")
    @Expose
    private String titleMaximumLength;
    /**
     * If the JSON value is an array rather than a string, Gson's String adapter fails with a parse
     * error, so this field takes only a single string or scalar.
     */
    @SerializedName("valid_cover_mime_types")
    @Expose
    private String validCoverMimeTypes;
    /**
     * Any separator inside the string is left for the caller to split; the setter stores the text
     * as given.
     */
    @SerializedName("valid_video_extensions")
    @Expose
    private String validVideoExtensions;
    @SerializedName("valid_video_mime_types")
    @Expose
    private String validVideoMimeTypes;

    /**
     * 
     * @return
     *     The descriptionMaximumLength
     */
    public String getDescriptionMaximumLength() {
        return descriptionMaximumLength;
    }

    /**
     * 
     * @return
     *     The editVideoControls
     */
    public String getEditVideoControls() {
        return editVideoControls;
    }

    /**
     * 
     * @return
     *     The maxVideoSizeInBytes
     */
    public String getMaxVideoSizeInBytes() {
        // Returns the raw text, or null when the key was absent; Long.parseLong(null) throws
        // NumberFormatException.
        return maxVideoSizeInBytes;
    }

    /**
     * 
     * @return
     *     The minimumLengthForFeedPreviewSeconds
     */
    public String getMinimumLengthForFeedPreviewSeconds() {
        return minimumLengthForFeedPreviewSeconds;
    }

    /**
     * 
     * @return
     *     The titleMaximumLength
     */
    public String getTitleMaximumLength() {
        return titleMaximumLength;
    }

    /**
     * 
     * @return
     *     The validCoverMimeTypes
     */
    public String getValidCoverMimeTypes() {
        return validCoverMimeTypes;
    }

    /**
     * 
     * @return
     *     The validVideoExtensions
     */
    public String getValidVideoExtensions() {
        return validVideoExtensions;
    }

    /**
     * 
     * @return
     *     The validVideoMimeTypes
     */
    public String getValidVideoMimeTypes() {
        return validVideoMimeTypes;
    }

    /**
     * 
     * @param descriptionMaximumLength
     *     The description_maximum_length
     */
    public void setDescriptionMaximumLength(String descriptionMaximumLength) {
        this.descriptionMaximumLength = descriptionMaximumLength;
    }

    /**
     * 
     * @param editVideoControls
     *     The edit_video_controls
     */
    public void setEditVideoControls(String editVideoControls) {
        this.editVideoControls = editVideoControls;
    }

    /**
     * 
     * @param maxVideoSizeInBytes
     *     The max_video_size_in_bytes
     */
    public void setMaxVideoSizeInBytes(String maxVideoSizeInBytes) {
        // Stores the reference with no range or format check, so a non-numeric string is accepted
        // here and fails only when parsed.
        this.maxVideoSizeInBytes = maxVideoSizeInBytes;
    }

    /**
     * 
     * @param minimumLengthForFeedPreviewSeconds
     *     The minimum_length_for_feed_preview_seconds
     */
    public void setMinimumLengthForFeedPreviewSeconds(String minimumLengthForFeedPreviewSeconds) {
        this.minimumLengthForFeedPreviewSeconds = minimumLengthForFeedPreviewSeconds;
    }

    /**
     * 
     * @param titleMaximumLength
     *     The title_maximum_length
     */
    public void setTitleMaximumLength(String titleMaximumLength) {
        this.titleMaximumLength = titleMaximumLength;
    }

    /**
     * 
     * @param validCoverMimeTypes
     *     The valid_cover_mime_types
     */
    public void setValidCoverMimeTypes(String validCoverMimeTypes) {
        this.validCoverMimeTypes = validCoverMimeTypes;
    }

    /**
     * 
     * @param validVideoExtensions
     *     The valid_video_extensions
     */
    public void setValidVideoExtensions(String validVideoExtensions) {
        this.validVideoExtensions = validVideoExtensions;
    }

    /**
     * 
     * @param validVideoMimeTypes
     *     The valid_video_mime_types
     */
    public void setValidVideoMimeTypes(String validVideoMimeTypes) {
        this.validVideoMimeTypes = validVideoMimeTypes;
    }

}
