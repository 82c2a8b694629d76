/*
 * Writes the whole buffer to the stream in slices of chunkSize bytes, then flushes and closes the
 * stream.
 */
package com.galdalor.android.identity

import java.io.OutputStream

internal object ChunkedStreamWriter {
   suspend fun write(buffer: ByteArray, chunkSize: Int, outputStream: OutputStream) {
      var i = 0
      while (i < buffer.size) {
         var size = chunkSize
         // The final slice is trimmed to the bytes left: 10 bytes with chunk 4 gives 4, 4, 2.
         if (i + chunkSize > buffer.size) size = buffer.size - i
         outputStream.write(buffer, i, size)
         i += size
      }
      outputStream.flush()
      outputStream.close()
   }
}
