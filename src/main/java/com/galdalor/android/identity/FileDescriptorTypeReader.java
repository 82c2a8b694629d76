/*
 * Reads an image header type from a file descriptor: it opens a FileInputStream on the descriptor
 * given by rewinder.a(), wraps it in a RecyclableInputStream backed by the shared array pool, and
 * returns the integer that parser.c yields.
 */
package com.galdalor.android.identity;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileDescriptorTypeReader implements ImageHeaderReader {

   final ArrayPool arrayPool;
   final ParcelFileDescriptorRewinder rewinder;

   public FileDescriptorTypeReader(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
      this.rewinder = rewinder;
      this.arrayPool = arrayPool;
   }

   @Override
   public int read(ImageHeaderParser parser) throws IOException {
      RecyclableInputStream stream = null;

      try {
         stream = new RecyclableInputStream(new FileInputStream(this.rewinder.a().getFileDescriptor()), this.arrayPool);
         return parser.c(stream, this.arrayPool);
      } finally {
         if(stream != null) {
            try {
               stream.close();
            } catch (IOException ignored) {
               // closing failures are ignored
            }
         }

         // rewinder.a() is called again after the stream is closed, whether parsing returned or
         // threw.
         this.rewinder.a();
      }
   }
}
