package com.galrifen.universal.helper;

/**
 * Lets Picasso load the thumbnail of a video file: load(SCHEME_VIDEO + ":" + path). The WhatsDelete
 * handler does the work; a video without a thumbnail fails the load.
 */
public class VideoRequestHandler extends com.developer.whatsdelete.utils.VideoRequestHandler {
}
