/*
 * Gson wrapper for one JSON edge whose single "node" key becomes a MediaNode; it stays null if
 * that key is missing.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class MediaEdge {

    @SerializedName("node")
    @Expose
    private MediaNode node;

    public MediaNode getNode() {
        return node;
    }

    public void setNode(MediaNode node) {
        this.node = node;
    }

}
