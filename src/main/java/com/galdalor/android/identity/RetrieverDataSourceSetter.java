/*
 * Points a MediaMetadataRetriever at the file behind a ParcelFileDescriptor. Only the raw
 * descriptor is passed on, and it is not closed here, so the caller keeps ownership and must keep
 * it open while it is in use.
 */
package com.galdalor.android.identity;

import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

public final class RetrieverDataSourceSetter implements MetadataRetrieverConfigurer {

    public void applyMetadata(MediaMetadataRetriever metadataRetriever, ParcelFileDescriptor userData) {
        metadataRetriever.setDataSource(userData.getFileDescriptor());
    }

    @Override
    public void setDataSourceFd(
            MediaMetadataRetriever retriever,
            Object userData) {
        // The untyped user data must be a ParcelFileDescriptor, or the cast throws.
        applyMetadata(retriever, (ParcelFileDescriptor) userData);
    }
}
