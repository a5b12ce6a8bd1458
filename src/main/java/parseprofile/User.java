/*
 * Gson binding for a profile JSON object. It holds plain text and number fields, boolean flags
 * that describe the relationship with the viewer, and many "edge_*" keys, each parsed into its own
 * nested class. Gson fills the fields by reflection using the SerializedName keys. The getters and
 * setters only read and write those fields. Any key absent from the input leaves its field null,
 * so callers must check each value before using it.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User {

    /**
     * JSON null and a missing "biography" key both leave this field null, so the two cases can't
     * be told apart afterwards.
     */
    @SerializedName("biography")
    @Expose
    private String biography;
    /**
     * Like every Boolean flag here, this has three states: true, false and null when the key is
     * absent. Using it directly in an if or unboxing it throws NullPointerException on null.
     */
    @SerializedName("blocked_by_viewer")
    @Expose
    private Boolean blockedByViewer;
    /**
     * Declared as Object, so Gson's default adapter decides the runtime type from the JSON token:
     * String, Double, Boolean, a List, a LinkedTreeMap for an object, or null. Check with
     * instanceof before casting.
     */
    @SerializedName("business_category_name")
    @Expose
    private Object businessCategoryName;
    /**
     * Also typed Object. A nested JSON object here arrives as a LinkedTreeMap of raw values, not
     * as a typed class.
     */
    @SerializedName("connected_fb_page")
    @Expose
    private Object connectedFbPage;
    @SerializedName("country_block")
    @Expose
    private Boolean countryBlock;
    /**
     * Each "edge_*" key binds to its own class, so the nested shape is parsed by that class. A
     * missing edge leaves the field null, so chained calls such as getEdgeFollow() followed by a
     * getter on the result need a null check first.
     */
    @SerializedName("edge_felix_combined_draft_uploads")
    @Expose
    private EdgeFelixCombinedDraftUploads edgeFelixCombinedDraftUploads;
    @SerializedName("edge_felix_combined_post_uploads")
    @Expose
    private EdgeFelixCombinedPostUploads edgeFelixCombinedPostUploads;
    @SerializedName("edge_felix_drafts")
    @Expose
    private EdgeFelixDrafts edgeFelixDrafts;
    @SerializedName("edge_felix_pending_draft_uploads")
    @Expose
    private EdgeFelixPendingDraftUploads edgeFelixPendingDraftUploads;
    @SerializedName("edge_felix_pending_post_uploads")
    @Expose
    private EdgeFelixPendingPostUploads edgeFelixPendingPostUploads;
    @SerializedName("edge_felix_video_timeline")
    @Expose
    private EdgeFelixVideoTimeline edgeFelixVideoTimeline;
    /**
     * "edge_follow" and "edge_followed_by" are two separate keys with separate classes. Swapping
     * their SerializedName values would silently exchange the two directions.
     */
    @SerializedName("edge_follow")
    @Expose
    private EdgeFollow edgeFollow;
    @SerializedName("edge_followed_by")
    @Expose
    private EdgeFollowedBy edgeFollowedBy;
    @SerializedName("edge_media_collections")
    @Expose
    private EdgeMediaCollections edgeMediaCollections;
    @SerializedName("edge_mutual_followed_by")
    @Expose
    private EdgeMutualFollowedBy edgeMutualFollowedBy;
    /**
     * Bound to its own class like the other edges. Whatever it nests is parsed inside that class,
     * not here.
     */
    @SerializedName("edge_owner_to_timeline_media")
    @Expose
    private EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia;
    @SerializedName("edge_saved_media")
    @Expose
    private EdgeSavedMedia edgeSavedMedia;
    /**
     * Typed Object, so a plain URL string arrives as a String and JSON null arrives as null.
     */
    @SerializedName("external_url")
    @Expose
    private Object externalUrl;
    /**
     * A separate key from "external_url". Neither field is derived from the other, so the two can
     * disagree or either one can be null.
     */
    @SerializedName("external_url_linkshimmed")
    @Expose
    private Object externalUrlLinkshimmed;
    @SerializedName("followed_by_viewer")
    @Expose
    private Boolean followedByViewer;
    @SerializedName("follows_viewer")
    @Expose
    private Boolean followsViewer;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("has_blocked_viewer")
    @Expose
    private Boolean hasBlockedViewer;
    @SerializedName("has_channel")
    @Expose
    private Boolean hasChannel;
    @SerializedName("has_requested_viewer")
    @Expose
    private Boolean hasRequestedViewer;
    /**
     * Gson reads this as an int. A value with a fraction or outside the int range makes the parse
     * fail rather than being truncated.
     */
    @SerializedName("highlight_reel_count")
    @Expose
    private Integer highlightReelCount;
    /**
     * Kept as a String, so the digits stay exact where a Double would round large values. Gson's
     * String adapter also accepts a JSON number here and stores its text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The field keeps the "is" prefix, so its accessors are getIsBusinessAccount and
     * setIsBusinessAccount. Gson ignores these accessors and matches only the field through its
     * SerializedName.
     */
    @SerializedName("is_business_account")
    @Expose
    private Boolean isBusinessAccount;
    @SerializedName("is_joined_recently")
    @Expose
    private Boolean isJoinedRecently;
    @SerializedName("is_private")
    @Expose
    private Boolean isPrivate;
    @SerializedName("is_verified")
    @Expose
    private Boolean isVerified;
    /**
     * This field and "profile_pic_url_hd" are filled independently. Nothing here falls back from
     * one to the other when either is missing.
     */
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;
    @SerializedName("profile_pic_url_hd")
    @Expose
    private String profilePicUrlHd;
    @SerializedName("requested_by_viewer")
    @Expose
    private Boolean requestedByViewer;
    @SerializedName("username")
    @Expose
    private String username;

    /**
     * Each getter in this class returns the stored reference as it is, with no copy and no default
     * in place of null.
     */
    public String getBiography() {
        return biography;
    }

    public Boolean getBlockedByViewer() {
        return blockedByViewer;
    }

    public Object getBusinessCategoryName() {
        return businessCategoryName;
    }

    public Object getConnectedFbPage() {
        return connectedFbPage;
    }

    public Boolean getCountryBlock() {
        return countryBlock;
    }

    /**
     * Returns the nested edge object exactly as Gson built it, or null if
     * "edge_felix_combined_draft_uploads" was absent.
     */
    public EdgeFelixCombinedDraftUploads getEdgeFelixCombinedDraftUploads() {
        return edgeFelixCombinedDraftUploads;
    }

    public EdgeFelixCombinedPostUploads getEdgeFelixCombinedPostUploads() {
        return edgeFelixCombinedPostUploads;
    }

    public EdgeFelixDrafts getEdgeFelixDrafts() {
        return edgeFelixDrafts;
    }

    public EdgeFelixPendingDraftUploads getEdgeFelixPendingDraftUploads() {
        return edgeFelixPendingDraftUploads;
    }

    public EdgeFelixPendingPostUploads getEdgeFelixPendingPostUploads() {
        return edgeFelixPendingPostUploads;
    }

    public EdgeFelixVideoTimeline getEdgeFelixVideoTimeline() {
        return edgeFelixVideoTimeline;
    }

    public EdgeFollow getEdgeFollow() {
        return edgeFollow;
    }

    public EdgeFollowedBy getEdgeFollowedBy() {
        return edgeFollowedBy;
    }

    public EdgeMediaCollections getEdgeMediaCollections() {
        return edgeMediaCollections;
    }

    public EdgeMutualFollowedBy getEdgeMutualFollowedBy() {
        return edgeMutualFollowedBy;
    }

    public EdgeOwnerToTimelineMedia getEdgeOwnerToTimelineMedia() {
        return edgeOwnerToTimelineMedia;
    }

    public EdgeSavedMedia getEdgeSavedMedia() {
        return edgeSavedMedia;
    }

    public Object getExternalUrl() {
        return externalUrl;
    }

    public Object getExternalUrlLinkshimmed() {
        return externalUrlLinkshimmed;
    }

    public Boolean getFollowedByViewer() {
        return followedByViewer;
    }

    public Boolean getFollowsViewer() {
        return followsViewer;
    }

    public String getFullName() {
        return fullName;
    }

    public Boolean getHasBlockedViewer() {
        return hasBlockedViewer;
    }

    public Boolean getHasChannel() {
        return hasChannel;
    }

    public Boolean getHasRequestedViewer() {
        return hasRequestedViewer;
    }

    public Integer getHighlightReelCount() {
        return highlightReelCount;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsBusinessAccount() {
        return isBusinessAccount;
    }

    public Boolean getIsJoinedRecently() {
        return isJoinedRecently;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getProfilePicUrlHd() {
        return profilePicUrlHd;
    }

    public Boolean getRequestedByViewer() {
        return requestedByViewer;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Each setter assigns without validation. Gson does not call these setters; it writes the
     * fields directly, so logic added to a setter would not run during parsing.
     */
    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setBlockedByViewer(Boolean blockedByViewer) {
        this.blockedByViewer = blockedByViewer;
    }

    public void setBusinessCategoryName(Object businessCategoryName) {
        this.businessCategoryName = businessCategoryName;
    }

    public void setConnectedFbPage(Object connectedFbPage) {
        this.connectedFbPage = connectedFbPage;
    }

    public void setCountryBlock(Boolean countryBlock) {
        this.countryBlock = countryBlock;
    }

    public void setEdgeFelixCombinedDraftUploads(EdgeFelixCombinedDraftUploads edgeFelixCombinedDraftUploads) {
        this.edgeFelixCombinedDraftUploads = edgeFelixCombinedDraftUploads;
    }

    public void setEdgeFelixCombinedPostUploads(EdgeFelixCombinedPostUploads edgeFelixCombinedPostUploads) {
        this.edgeFelixCombinedPostUploads = edgeFelixCombinedPostUploads;
    }

    public void setEdgeFelixDrafts(EdgeFelixDrafts edgeFelixDrafts) {
        this.edgeFelixDrafts = edgeFelixDrafts;
    }

    public void setEdgeFelixPendingDraftUploads(EdgeFelixPendingDraftUploads edgeFelixPendingDraftUploads) {
        this.edgeFelixPendingDraftUploads = edgeFelixPendingDraftUploads;
    }

    public void setEdgeFelixPendingPostUploads(EdgeFelixPendingPostUploads edgeFelixPendingPostUploads) {
        this.edgeFelixPendingPostUploads = edgeFelixPendingPostUploads;
    }

    public void setEdgeFelixVideoTimeline(EdgeFelixVideoTimeline edgeFelixVideoTimeline) {
        this.edgeFelixVideoTimeline = edgeFelixVideoTimeline;
    }

    public void setEdgeFollow(EdgeFollow edgeFollow) {
        this.edgeFollow = edgeFollow;
    }

    public void setEdgeFollowedBy(EdgeFollowedBy edgeFollowedBy) {
        this.edgeFollowedBy = edgeFollowedBy;
    }

    public void setEdgeMediaCollections(EdgeMediaCollections edgeMediaCollections) {
        this.edgeMediaCollections = edgeMediaCollections;
    }

    public void setEdgeMutualFollowedBy(EdgeMutualFollowedBy edgeMutualFollowedBy) {
        this.edgeMutualFollowedBy = edgeMutualFollowedBy;
    }

    public void setEdgeOwnerToTimelineMedia(EdgeOwnerToTimelineMedia edgeOwnerToTimelineMedia) {
        this.edgeOwnerToTimelineMedia = edgeOwnerToTimelineMedia;
    }

    public void setEdgeSavedMedia(EdgeSavedMedia edgeSavedMedia) {
        this.edgeSavedMedia = edgeSavedMedia;
    }

    public void setExternalUrl(Object externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setExternalUrlLinkshimmed(Object externalUrlLinkshimmed) {
        this.externalUrlLinkshimmed = externalUrlLinkshimmed;
    }

    public void setFollowedByViewer(Boolean followedByViewer) {
        this.followedByViewer = followedByViewer;
    }

    public void setFollowsViewer(Boolean followsViewer) {
        this.followsViewer = followsViewer;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHasBlockedViewer(Boolean hasBlockedViewer) {
        this.hasBlockedViewer = hasBlockedViewer;
    }

    public void setHasChannel(Boolean hasChannel) {
        this.hasChannel = hasChannel;
    }

    public void setHasRequestedViewer(Boolean hasRequestedViewer) {
        this.hasRequestedViewer = hasRequestedViewer;
    }

    public void setHighlightReelCount(Integer highlightReelCount) {
        this.highlightReelCount = highlightReelCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBusinessAccount(Boolean isBusinessAccount) {
        this.isBusinessAccount = isBusinessAccount;
    }

    public void setIsJoinedRecently(Boolean isJoinedRecently) {
        this.isJoinedRecently = isJoinedRecently;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setProfilePicUrlHd(String profilePicUrlHd) {
        this.profilePicUrlHd = profilePicUrlHd;
    }

    public void setRequestedByViewer(Boolean requestedByViewer) {
        this.requestedByViewer = requestedByViewer;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
