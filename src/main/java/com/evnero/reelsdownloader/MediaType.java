/*
 * Two kinds of media, audio and video, with no state of their own.
 */
package com.evnero.reelsdownloader;

public enum MediaType {
    AUDIO,
    VIDEO;

    MediaType() {
    }
}
