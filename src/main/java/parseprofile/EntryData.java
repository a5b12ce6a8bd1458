/*
 * Gives read access to the ProfilePage list Gson fills; the list may also be empty, so index it
 * only after checking its size.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of entry_data. Only the ProfilePage array is read; a page without it leaves the list null.
 */
public class EntryData {

    @SerializedName("ProfilePage")
    @Expose
    private List<ProfilePage> profilePage;

    public List<ProfilePage> getProfilePage() {
        return profilePage;
    }

}
