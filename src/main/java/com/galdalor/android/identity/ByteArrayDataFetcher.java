/*
 * Supplies data decoded from a byte array held in memory. loadData passes the bytes through the
 * ByteDecoder and hands the result straight to the callback, and the data source is always
 * reported as LOCAL.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class ByteArrayDataFetcher implements DataFetcher {
   private final ByteDecoder decoder;
   private final byte[] bytes;

   public ByteArrayDataFetcher(byte[] data, ByteDecoder decoder) {
      this.bytes = data;
      this.decoder = decoder;
   }

   /**
    * There is nothing to cancel or release, because decoding runs synchronously inside loadData.
    */
   @Override
   public void cancel() {
   }

   @Override
   public void cleanup() {
   }

   @Override
   @NonNull
   public Class<Object> getDataClass() {
      return this.decoder.getDataClass();
   }

   @Override
   @NonNull
   public DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   @Override
   public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback callback) {
      callback.onDataReady(this.decoder.decode(this.bytes));
   }
}
