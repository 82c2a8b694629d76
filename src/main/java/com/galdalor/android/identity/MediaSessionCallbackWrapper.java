/*
 * Adapts MediaSessionCompat prepare callbacks to a MediaSessionCallback: onPrepare calls onRewind,
 * and the media-id, search and URI variants call onCommandExtra, onCommandFallback and
 * onAddFromUri. Each variant passes its extras to MediaSessionCompat.b before forwarding them
 * unchanged.
 */
package com.galdalor.android.identity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

public final class MediaSessionCallbackWrapper
  extends MediaPlayFromUriCallback
{
  public MediaSessionCallbackWrapper(MediaSessionCallback paramCallback)
  {
    super(paramCallback);
  }
  
  @Override
  public void onPrepare()
  {
    ((MediaSessionCallback)this.callback).onRewind();
  }
  
  @Override
  public void onPrepareFromMediaId(String mediaId, Bundle extras)
  {
    MediaSessionCompat.b(extras);
    ((MediaSessionCallback)this.callback).onCommandExtra(mediaId, extras);
  }
  
  @Override
  public void onPrepareFromSearch(String query, Bundle extras)
  {
    MediaSessionCompat.b(extras);
    ((MediaSessionCallback)this.callback).onCommandFallback(query, extras);
  }
  
  @Override
  public void onPrepareFromUri(Uri uri, Bundle extras)
  {
    MediaSessionCompat.b(extras);
    ((MediaSessionCallback)this.callback).onAddFromUri(uri, extras);
  }
}
