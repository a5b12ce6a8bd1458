/*
 * Immutable holder of one path string; sent with postSticky, the last one stays available to
 * subscribers that register later.
 */
package com.galrifen.universal.instagram;

/**
 * Sticky EventBus message of the link download: the path of a file just downloaded.
 */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
