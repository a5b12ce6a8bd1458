/*
 * Gson maps a nested profile document onto ParseProfile. The test then follows entry_data, the
 * first ProfilePage, graphql and user down to the HD picture address and the user name.
 */
package parseprofile;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class ParseProfileTest {

    @Test
    public void profileDocumentReachesHdPictureUrl() {
        // Besides the two fields asserted, the document carries other keys such as country_code,
        // logging_page_id and a follower count, and parsing must still succeed with them present.
        String json = "{\"country_code\":\"US\",\"entry_data\":{\"ProfilePage\":[{\"logging_page_id\":\"p1\","
                + "\"graphql\":{\"user\":{\"username\":\"someone\",\"is_private\":false,"
                + "\"edge_followed_by\":{\"count\":5},"
                + "\"profile_pic_url\":\"http://127.0.0.1/s.jpg\","
                + "\"profile_pic_url_hd\":\"http://127.0.0.1/hd.jpg\"}}}]}}";

        ParseProfile profile = new Gson().fromJson(json, ParseProfile.class);

        User user = profile.getEntryData().getProfilePage().get(0).getGraphql().getUser();
        assertEquals("http://127.0.0.1/hd.jpg", user.getProfilePicUrlHd());
        assertEquals("someone", user.getUsername());
    }
}
