/*
 * Gson binding for a JSON media object with the same keys Node reads, except that its nested
 * values use the Video* types (VideoDimensions, VideoOwner, VideoThumbnailResource and the
 * VideoEdge* types) and it adds a video_view_count number. Each snake_case key is tied by
 * @SerializedName to a camelCase field with a plain getter and setter. There is no field for
 * accessibility_caption, so Gson skips that key here. Absent keys leave their fields null.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NodeVideo {

    @SerializedName("comments_disabled")
    @Expose
    private Boolean commentsDisabled;
    @SerializedName("dimensions")
    @Expose
    private VideoDimensions dimensions;
    @SerializedName("display_url")
    @Expose
    private String displayUrl;
    @SerializedName("edge_liked_by")
    @Expose
    private VideoEdgeLikedBy edgeLikedBy;
    @SerializedName("edge_media_preview_like")
    @Expose
    private VideoEdgeMediaPreviewLike edgeMediaPreviewLike;
    @SerializedName("edge_media_to_caption")
    @Expose
    private VideoEdgeMediaToCaption edgeMediaToCaption;
    @SerializedName("edge_media_to_comment")
    @Expose
    private VideoEdgeMediaToComment edgeMediaToComment;
    /**
     * Typed Object, so its Java class follows the JSON value: Map for an object, List for an
     * array, Double for a number, String or Boolean for those literals.
     */
    @SerializedName("gating_info")
    @Expose
    private Object gatingInfo;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_video")
    @Expose
    private Boolean isVideo;
    /**
     * Handled like gatingInfo; a JSON null and an absent key both leave null.
     */
    @SerializedName("location")
    @Expose
    private Object location;
    @SerializedName("media_preview")
    @Expose
    private String mediaPreview;
    @SerializedName("owner")
    @Expose
    private VideoOwner owner;
    @SerializedName("shortcode")
    @Expose
    private String shortcode;
    /**
     * Integer, so a number outside the int range or with a fraction makes Gson throw
     * JsonSyntaxException and abandon the whole parse.
     */
    @SerializedName("taken_at_timestamp")
    @Expose
    private Integer takenAtTimestamp;
    /**
     * Null when the key is absent and an empty list for []; the getter hands back this same list,
     * so edits through it change this object.
     */
    @SerializedName("thumbnail_resources")
    @Expose
    private List<VideoThumbnailResource> thumbnailResources = null;
    @SerializedName("thumbnail_src")
    @Expose
    private String thumbnailSrc;
    @SerializedName("__typename")
    @Expose
    private String typename;
    /**
     * Same 32-bit limit as takenAtTimestamp: a count above 2147483647 fails the parse rather than
     * wrapping.
     */
    @SerializedName("video_view_count")
    @Expose
    private Integer videoViewCount;

    public Boolean getCommentsDisabled() {
        return commentsDisabled;
    }

    public VideoDimensions getDimensions() {
        return dimensions;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public VideoEdgeLikedBy getEdgeLikedBy() {
        return edgeLikedBy;
    }

    public VideoEdgeMediaPreviewLike getEdgeMediaPreviewLike() {
        return edgeMediaPreviewLike;
    }

    public VideoEdgeMediaToCaption getEdgeMediaToCaption() {
        return edgeMediaToCaption;
    }

    public VideoEdgeMediaToComment getEdgeMediaToComment() {
        return edgeMediaToComment;
    }

    public Object getGatingInfo() {
        return gatingInfo;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsVideo() {
        return isVideo;
    }

    public Object getLocation() {
        return location;
    }

    public String getMediaPreview() {
        return mediaPreview;
    }

    public VideoOwner getOwner() {
        return owner;
    }

    public String getShortcode() {
        return shortcode;
    }

    public Integer getTakenAtTimestamp() {
        return takenAtTimestamp;
    }

    public List<VideoThumbnailResource> getThumbnailResources() {
        return thumbnailResources;
    }

    public String getThumbnailSrc() {
        return thumbnailSrc;
    }

    public String getTypename() {
        return typename;
    }

    /**
     * Returns null when video_view_count was absent, so unboxing to int without a check throws
     * NullPointerException.
     */
    public Integer getVideoViewCount() {
        return videoViewCount;
    }

    public void setCommentsDisabled(Boolean commentsDisabled) {
        this.commentsDisabled = commentsDisabled;
    }

    public void setDimensions(VideoDimensions dimensions) {
        this.dimensions = dimensions;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public void setEdgeLikedBy(VideoEdgeLikedBy edgeLikedBy) {
        this.edgeLikedBy = edgeLikedBy;
    }

    public void setEdgeMediaPreviewLike(VideoEdgeMediaPreviewLike edgeMediaPreviewLike) {
        this.edgeMediaPreviewLike = edgeMediaPreviewLike;
    }

    public void setEdgeMediaToCaption(VideoEdgeMediaToCaption edgeMediaToCaption) {
        this.edgeMediaToCaption = edgeMediaToCaption;
    }

    public void setEdgeMediaToComment(VideoEdgeMediaToComment edgeMediaToComment) {
        this.edgeMediaToComment = edgeMediaToComment;
    }

    public void setGatingInfo(Object gatingInfo) {
        this.gatingInfo = gatingInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsVideo(Boolean isVideo) {
        this.isVideo = isVideo;
    }

    public void setLocation(Object location) {
        this.location = location;
    }

    public void setMediaPreview(String mediaPreview) {
        this.mediaPreview = mediaPreview;
    }

    public void setOwner(VideoOwner owner) {
        this.owner = owner;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public void setTakenAtTimestamp(Integer takenAtTimestamp) {
        this.takenAtTimestamp = takenAtTimestamp;
    }

    public void setThumbnailResources(List<VideoThumbnailResource> thumbnailResources) {
        this.thumbnailResources = thumbnailResources;
    }

    public void setThumbnailSrc(String thumbnailSrc) {
        this.thumbnailSrc = thumbnailSrc;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * Accepts null, which Gson's default settings then leave out when this object is serialized.
     */
    public void setVideoViewCount(Integer videoViewCount) {
        this.videoViewCount = videoViewCount;
    }

}
