/*
 * Gson binding for one JSON object whose snake_case keys, such as "display_url" and
 * "taken_at_timestamp", are each tied by @SerializedName to a camelCase field with a plain getter
 * and setter. Nested objects bind to their own types (Dimensions, Owner, the Edge* types,
 * ThumbnailResource), so a single fromJson call fills the whole tree. Every field is a reference
 * type, so a key absent from the input leaves null rather than 0 or false.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Node {

    @SerializedName("accessibility_caption")
    @Expose
    private String accessibilityCaption;
    @SerializedName("comments_disabled")
    @Expose
    private Boolean commentsDisabled;
    @SerializedName("dimensions")
    @Expose
    private Dimensions dimensions;
    @SerializedName("display_url")
    @Expose
    private String displayUrl;
    @SerializedName("edge_liked_by")
    @Expose
    private EdgeLikedBy edgeLikedBy;
    @SerializedName("edge_media_preview_like")
    @Expose
    private EdgeMediaPreviewLike edgeMediaPreviewLike;
    @SerializedName("edge_media_to_caption")
    @Expose
    private EdgeMediaToCaption edgeMediaToCaption;
    @SerializedName("edge_media_to_comment")
    @Expose
    private EdgeMediaToComment edgeMediaToComment;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: an object becomes a
     * Map, an array a List, a number a Double, a string a String, and JSON null stays null; check
     * with instanceof before casting.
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
     * Handled like gatingInfo: the Java type depends on what the JSON holds, so a nested object
     * arrives as a Map.
     */
    @SerializedName("location")
    @Expose
    private Object location;
    @SerializedName("media_preview")
    @Expose
    private String mediaPreview;
    @SerializedName("owner")
    @Expose
    private Owner owner;
    @SerializedName("shortcode")
    @Expose
    private String shortcode;
    /**
     * Read as a 32-bit Integer, so Gson rejects a value above 2147483647, or a fractional one such
     * as 1.5, with a JsonSyntaxException and the whole parse fails.
     */
    @SerializedName("taken_at_timestamp")
    @Expose
    private Integer takenAtTimestamp;
    /**
     * The explicit null matches Java's default; the list is null when the key is absent and empty
     * when the JSON has [], so check for null before iterating.
     */
    @SerializedName("thumbnail_resources")
    @Expose
    private List<ThumbnailResource> thumbnailResources = null;
    @SerializedName("thumbnail_src")
    @Expose
    private String thumbnailSrc;
    @SerializedName("__typename")
    @Expose
    private String typename;

    public String getAccessibilityCaption() {
        return accessibilityCaption;
    }

    public Boolean getCommentsDisabled() {
        return commentsDisabled;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public String getDisplayUrl() {
        return displayUrl;
    }

    public EdgeLikedBy getEdgeLikedBy() {
        return edgeLikedBy;
    }

    public EdgeMediaPreviewLike getEdgeMediaPreviewLike() {
        return edgeMediaPreviewLike;
    }

    public EdgeMediaToCaption getEdgeMediaToCaption() {
        return edgeMediaToCaption;
    }

    public EdgeMediaToComment getEdgeMediaToComment() {
        return edgeMediaToComment;
    }

    public Object getGatingInfo() {
        return gatingInfo;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null rather than false when is_video was absent, so unboxing it directly in a
     * condition throws NullPointerException.
     */
    public Boolean getIsVideo() {
        return isVideo;
    }

    public Object getLocation() {
        return location;
    }

    public String getMediaPreview() {
        return mediaPreview;
    }

    public Owner getOwner() {
        return owner;
    }

    public String getShortcode() {
        return shortcode;
    }

    public Integer getTakenAtTimestamp() {
        return takenAtTimestamp;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this node.
     */
    public List<ThumbnailResource> getThumbnailResources() {
        return thumbnailResources;
    }

    public String getThumbnailSrc() {
        return thumbnailSrc;
    }

    public String getTypename() {
        return typename;
    }

    public void setAccessibilityCaption(String accessibilityCaption) {
        this.accessibilityCaption = accessibilityCaption;
    }

    public void setCommentsDisabled(Boolean commentsDisabled) {
        this.commentsDisabled = commentsDisabled;
    }

    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    public void setDisplayUrl(String displayUrl) {
        this.displayUrl = displayUrl;
    }

    public void setEdgeLikedBy(EdgeLikedBy edgeLikedBy) {
        this.edgeLikedBy = edgeLikedBy;
    }

    public void setEdgeMediaPreviewLike(EdgeMediaPreviewLike edgeMediaPreviewLike) {
        this.edgeMediaPreviewLike = edgeMediaPreviewLike;
    }

    public void setEdgeMediaToCaption(EdgeMediaToCaption edgeMediaToCaption) {
        this.edgeMediaToCaption = edgeMediaToCaption;
    }

    public void setEdgeMediaToComment(EdgeMediaToComment edgeMediaToComment) {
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

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public void setTakenAtTimestamp(Integer takenAtTimestamp) {
        this.takenAtTimestamp = takenAtTimestamp;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getThumbnailResources.
     */
    public void setThumbnailResources(List<ThumbnailResource> thumbnailResources) {
        this.thumbnailResources = thumbnailResources;
    }

    public void setThumbnailSrc(String thumbnailSrc) {
        this.thumbnailSrc = thumbnailSrc;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

}
