/*
 * Points a MediaMetadataRetriever at an asset by passing the asset's file descriptor, start offset
 * and length, so only that region of the file is read.
 */
package com.galdalor.android.identity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;

public final class FileDescriptorDataSource implements MetadataRetrieverConfigurer {

    private FileDescriptorDataSource() {
    }

    @Override
    public void applyMetadata(MediaMetadataRetriever retriever, Object data) {
        // The untyped data is cast, so anything other than an AssetFileDescriptor throws
        // ClassCastException.
        setDataSourceFromAsset(retriever, (AssetFileDescriptor) data);
    }

    public void setDataSourceFromAsset(MediaMetadataRetriever retriever, AssetFileDescriptor data) {
        retriever.setDataSource(data.getFileDescriptor(), data.getStartOffset(),
                data.getLength());
    }

    /**
     * The marker argument is ignored.
     */
    public FileDescriptorDataSource(SourceAccessMarker marker) {
        this();
    }
}
