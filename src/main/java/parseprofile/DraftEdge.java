/*
 * Gson wrapper for one JSON edge whose single "node" key becomes a DraftNode; it stays null if
 * that key is missing.
 */
package parseprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class DraftEdge {

    @SerializedName("node")
    @Expose
    private DraftNode node;

    public DraftNode getNode() {
        return node;
    }

    public void setNode(DraftNode node) {
        this.node = node;
    }

}
