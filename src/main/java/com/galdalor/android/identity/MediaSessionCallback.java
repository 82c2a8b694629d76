/*
 * Interface that restates the MediaSessionControls callbacks for playback, preparation, queue
 * handling, seeking, custom commands and media-button events, and adds four more. Every method is
 * void except onMediaButtonEvent, which returns a boolean.
 */
package com.galdalor.android.identity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

public interface MediaSessionCallback extends MediaSessionControls {

    @Override
    void onPlay();

    @Override
    void onCommand(String command, Bundle extras, ResultReceiver cb);

    @Override
    void onPrepare();

    @Override
    boolean onMediaButtonEvent(Intent mediaButtonEvent);

    @Override
    void onPrepareFromRequest(Object eventExtras, Bundle extras);

    @Override
    void onPlayFromMediaId(String mediaId, Bundle extras);

    @Override
    void onPrepareFromMediaId(String mediaId, Bundle extras);

    @Override
    void onSkipToNext();

    @Override
    void onSkipToQueueItem(long id);

    @Override
    void onAddQueueItem(Object description);

    @Override
    void onSkipToPrevious();

    @Override
    void onCustomAction(String action, Bundle extras);

    @Override
    void onFastForward();

    @Override
    void onSeekTo(long pos);

    @Override
    void onPlayFromUri(Uri uri, Bundle extras);

    @Override
    void onPause();

    @Override
    void onStop();

    void onCommandExtra(String command, Bundle extras);

    void onRewind();

    void onCommandFallback(String command, Bundle extras);

    void onAddFromUri(Uri uri, Bundle extras);
}
