/*
 * Gson wrapper for one JSON edge whose single "node" key becomes a SavedMediaNode; it stays null
 * if that key is missing.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedMediaEdge {

    @SerializedName("node")
    @Expose
    private SavedMediaNode node;

    public SavedMediaNode getNode() {
        return node;
    }

    public void setNode(SavedMediaNode node) {
        this.node = node;
    }

}
