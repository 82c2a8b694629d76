/*
 * Creates a new MediaMetadataRetriever on every call, and each caller owns the one it receives.
 */
package com.galdalor.android.identity;

import android.media.MediaMetadataRetriever;

public final class MediaMetadataRetrieverFactory {
   public MediaMetadataRetriever create() {
      return new MediaMetadataRetriever();
   }
}
