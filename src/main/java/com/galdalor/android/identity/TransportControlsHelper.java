/*
 * Static forwarders that let callers hold a media session's transport controls as a plain Object
 * and still ask it to prepare playback, either without a source or from a media id, a search query
 * or a Uri.
 */
package com.galdalor.android.identity;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

/**
 * Every method casts controls to MediaController.TransportControls, so any other type throws
 * ClassCastException. Extras are passed through unchanged.
 */
public final class TransportControlsHelper {
  /**
   * The private constructor blocks instantiation; only the static methods are used.
   */
  private TransportControlsHelper() {
  }

  public static void prepare2(final Object controls) {
    ((MediaController.TransportControls)controls).prepare();
  }

  public static void prepareFromMediaId2(final Object controls, final String mediaId, final Bundle extras) {
    ((MediaController.TransportControls)controls).prepareFromMediaId(mediaId, extras);
  }

  public static void prepareFromSearch2(final Object controls, final String query, final Bundle extras) {
    ((MediaController.TransportControls)controls).prepareFromSearch(query, extras);
  }

  public static void prepareFromUri2(final Object controls, final Uri uri, final Bundle extras) {
    ((MediaController.TransportControls)controls).prepareFromUri(uri, extras);
  }
}
