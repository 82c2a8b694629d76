/*
 * A callback contract for changes to a media session: destruction, metadata, playback state,
 * queue, extras, title, playback info and custom actions.
 */
package com.galdalor.android.identity;

import android.os.Bundle;

import java.util.List;

public interface ViewCallbacks {
    void onSessionDestroyed();

    void onMetadataChanged(Object cast);

    void onPlaybackStateChanged(Object state);

    void onQueueChanged(List<?> queue);

    void onExtrasChanged(Bundle extras);

    void onTitleChanged(CharSequence title);

    /**
     * All five values share the int type, so callers must keep this exact order.
     */
    void onPlaybackInfoChanged(int type, int stream, int control, int max, int current);

    void onCustomAction(String action, Bundle extras);
}
