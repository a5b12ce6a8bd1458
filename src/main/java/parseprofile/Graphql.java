/*
 * Carries the user object Gson reads from graphql; getUser returns null when that key is absent.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a profile page's graphql object; only its user is read.
 */
public class Graphql {

    @SerializedName("user")
    @Expose
    private User user;

    public User getUser() {
        return user;
    }

}
