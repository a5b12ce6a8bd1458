/*
 * Single-method interface, so callers can pass a lambda or a method reference.
 */
package com.galrifen.universal.mediadownloader;

/**
 * Callback of the single-site downloaders' page task: told the task's result once the page has
 * been read and its downloads started.
 */
public interface BotCallback {
    void onResult(BotResult result);
}
