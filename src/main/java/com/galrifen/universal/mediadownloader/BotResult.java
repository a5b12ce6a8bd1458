package com.galrifen.universal.mediadownloader;

/**
 * Result type of the single-site downloaders' page task (the tasks hand on null).
 */
public class BotResult {
}
