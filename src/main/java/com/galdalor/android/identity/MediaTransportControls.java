/*
 * Static forwarders for the platform media session transport controls. Each method takes the
 * controls as a plain Object, casts it to MediaController.TransportControls and calls the method
 * of the same purpose, passing its other arguments unchanged. A wrong object type makes the cast
 * throw ClassCastException before any command is sent. setRating casts its rating argument to
 * android.media.Rating the same way.
 */
package com.galdalor.android.identity;

import android.media.Rating;
import android.media.session.MediaController;
import android.os.Bundle;

/**
 * Helper for accessing features in {@link android.media.session.MediaController.TransportControls}.
 */
public final class MediaTransportControls {
    /**
     * The private constructor prevents instances, since only the static methods are used.
     */
    private MediaTransportControls() {
    }

    public static void fastForward2(Object controlsObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        controls.fastForward();
    }

    public static void pause2(Object controlsObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        controls.pause();
    }

    public static void play2(Object controlsObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        controls.play();
    }

    public static void playFromMediaId2(Object controlsObj, String mediaId, Bundle extras) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        // The media id and extras go straight to the platform call; nothing is checked here.
        controls.playFromMediaId(mediaId, extras);
    }

    public static void playFromSearch2(Object controlsObj, String query, Bundle extras) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        // The search query and extras are forwarded as they are.
        controls.playFromSearch(query, extras);
    }

    public static void rewind2(Object controlsObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        controls.rewind();
    }

    public static void seekTo2(Object controlsObj, long pos) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        // The position is passed unchanged to the platform seekTo, which takes milliseconds.
        controls.seekTo(pos);
    }

    public static void sendCustomAction2(Object controlsObj, String action, Bundle args) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        // The custom action name and its argument Bundle pass through unchanged.
        controls.sendCustomAction(action, args);
    }

    public static void setRating2(Object controlsObj, Object ratingObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        // Both casts must succeed: a non-Rating value throws after the controls cast, and no
        // rating is sent.
        controls.setRating((Rating) ratingObj);
    }

    public static void skipToNext2(Object controlsObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        controls.skipToNext();
    }

    public static void skipToPrevious2(Object controlsObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        controls.skipToPrevious();
    }

    public static void skipToQueueItem2(Object controlsObj, long id) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        // The id is the queue item id that the platform expects, not an index into the queue.
        controls.skipToQueueItem(id);
    }

    public static void stop2(Object controlsObj) {
        MediaController.TransportControls controls = (MediaController.TransportControls) controlsObj;
        controls.stop();
    }
}
