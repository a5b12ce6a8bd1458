/*
 * Gson binding for a viewer JSON object: text fields, an id, profile picture URLs and a few
 * boolean flags. Any key missing from the input leaves its field null. The accessors only read and
 * write the fields, and Gson fills them by reflection.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Viewer {

    /**
     * Mapped to String. A numeric JSON value is kept as its text, such as "3", so the caller must
     * parse it before doing any arithmetic.
     */
    @SerializedName("badge_count")
    @Expose
    private String badgeCount;
    @SerializedName("biography")
    @Expose
    private String biography;
    /**
     * Typed Object, so Gson's default adapter produces a String, Double, Boolean, List,
     * LinkedTreeMap or null depending on the JSON token. Check the type before casting.
     */
    @SerializedName("external_url")
    @Expose
    private Object externalUrl;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * Boolean flags here are null when the key is absent, so unboxing them in a condition can
     * throw NullPointerException.
     */
    @SerializedName("has_phone_number")
    @Expose
    private Boolean hasPhoneNumber;
    @SerializedName("has_profile_pic")
    @Expose
    private Boolean hasProfilePic;
    /**
     * Kept as a String, which preserves long numeric ids exactly. A JSON number is also accepted
     * and stored as its text.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("is_joined_recently")
    @Expose
    private Boolean isJoinedRecently;
    @SerializedName("is_private")
    @Expose
    private Boolean isPrivate;
    /**
     * This field and "profile_pic_url_hd" are filled independently, and neither substitutes for
     * the other when one is missing.
     */
    @SerializedName("profile_pic_url")
    @Expose
    private String profilePicUrl;
    @SerializedName("profile_pic_url_hd")
    @Expose
    private String profilePicUrlHd;
    @SerializedName("username")
    @Expose
    private String username;

    public String getBadgeCount() {
        return badgeCount;
    }

    public String getBiography() {
        return biography;
    }

    public Object getExternalUrl() {
        return externalUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public Boolean getHasPhoneNumber() {
        return hasPhoneNumber;
    }

    public Boolean getHasProfilePic() {
        return hasProfilePic;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsJoinedRecently() {
        return isJoinedRecently;
    }

    public Boolean getIsPrivate() {
        return isPrivate;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getProfilePicUrlHd() {
        return profilePicUrlHd;
    }

    public String getUsername() {
        return username;
    }

    /**
     * The setters assign without checks. Gson writes the fields directly and never calls them.
     */
    public void setBadgeCount(String badgeCount) {
        this.badgeCount = badgeCount;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public void setExternalUrl(Object externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHasPhoneNumber(Boolean hasPhoneNumber) {
        this.hasPhoneNumber = hasPhoneNumber;
    }

    public void setHasProfilePic(Boolean hasProfilePic) {
        this.hasProfilePic = hasProfilePic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsJoinedRecently(Boolean isJoinedRecently) {
        this.isJoinedRecently = isJoinedRecently;
    }

    public void setIsPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setProfilePicUrl(String profilePicUrl) {
        this.profilePicUrl = profilePicUrl;
    }

    public void setProfilePicUrlHd(String profilePicUrlHd) {
        this.profilePicUrlHd = profilePicUrlHd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
