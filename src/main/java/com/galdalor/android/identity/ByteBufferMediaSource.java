/*
 * Sets a MediaMetadataRetriever to read from an in-memory ByteBuffer by wrapping the buffer in a
 * ByteBufferDataSource.
 */
package com.galdalor.android.identity;

import android.media.MediaMetadataRetriever;

import java.nio.ByteBuffer;

public final class ByteBufferMediaSource implements MetadataRetrieverConfigurer {
   @Override
   public void applyMetadata(MediaMetadataRetriever retriever, Object value) {
      // The value must be a ByteBuffer; any other type throws ClassCastException here.
      this.setBufferSource(retriever, (ByteBuffer) value);
   }

   public void setBufferSource(MediaMetadataRetriever retriever, ByteBuffer data) {
      retriever.setDataSource(new ByteBufferDataSource(this, data));
   }
}
