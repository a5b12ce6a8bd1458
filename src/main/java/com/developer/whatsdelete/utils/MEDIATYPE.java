/*
 * One constant per filter; declaration order gives them ordinals 0 to 3.
 */
package com.developer.whatsdelete.utils;

/**
 * Filters of the recovered-media tab.
 */
public enum MEDIATYPE {
    TYPE_IMAGE, TYPE_VIDEO, TYPE_VOICE, TYPE_DOCS
}
