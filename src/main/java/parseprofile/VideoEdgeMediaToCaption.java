package parseprofile;

/**
 * Gson model whose keys the app does not read, so Gson skips them and leaves only an empty instance.
 */
public class VideoEdgeMediaToCaption {

}
