/*
 * Media session callback that forwards play-from-URI requests, with their extras, to the controls
 * it wraps.
 */
package com.galdalor.android.identity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public class MediaPlayFromUriCallback extends MediaSessionCallbackBase {
  public MediaPlayFromUriCallback(MediaSessionControls controls) {
    super(controls);
  }

  @Override
  public void onPlayFromUri(Uri uri, Bundle extras) {
    MediaSessionCompat.b(extras);
    ((MediaSessionControls) controls).onPlayFromUri(uri, extras);
  }
}
