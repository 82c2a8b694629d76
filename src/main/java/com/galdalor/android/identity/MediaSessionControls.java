/*
 * Restates the media-session callbacks of MediaCallbackBase as one interface. An implementer
 * supplies play, pause, stop, seek, skip, queue, prepare, custom-action, command and media-button
 * handlers together, and one more method plays from a Uri with extras.
 */
package com.galdalor.android.identity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

public interface MediaSessionControls extends MediaCallbackBase {
    @Override
    void onPause();

    @Override
    void onStop();

    @Override
    void onSeekTo(long position);

    @Override
    void onSkipToQueueItem(long id);

    /**
     * Queue items are typed as Object, so an implementer must cast them to the item type it
     * accepts.
     */
    @Override
    void onAddQueueItem(Object item);

    @Override
    void onFastForward();

    @Override
    void onSkipToNext();

    @Override
    void onSkipToPrevious();

    @Override
    void onCustomAction(String action, Bundle extras);

    @Override
    void onPlay();

    @Override
    void onPrepare();

    @Override
    void onCommand(String command, Bundle extras, ResultReceiver resultReceiver);

    void onPlayFromUri(Uri uri, Bundle extras);

    @Override
    void onPrepareFromRequest(Object request, Bundle extras);

    @Override
    void onPlayFromMediaId(String mediaId, Bundle extras);

    @Override
    void onPrepareFromMediaId(String mediaId, Bundle extras);

    @Override
    boolean onMediaButtonEvent(Intent intent);
}
