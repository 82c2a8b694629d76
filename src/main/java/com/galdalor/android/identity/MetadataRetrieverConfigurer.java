/*
 * Single-method callback that applies a given object to a MediaMetadataRetriever.
 */
package com.galdalor.android.identity;

import android.media.MediaMetadataRetriever;

public interface MetadataRetrieverConfigurer {
    void applyMetadata(MediaMetadataRetriever mediaMetadataRetriever, Object obj);
}
