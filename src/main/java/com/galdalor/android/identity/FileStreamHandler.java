/*
 * Opens files as raw FileInputStreams and reports InputStream as its data type. open throws
 * FileNotFoundException for a missing or unreadable file. close casts its argument to InputStream,
 * so any other object throws ClassCastException.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileStreamHandler implements ViewModelFactoryConfig {
   @Override
   public Class<InputStream> getDataClass() {
      return InputStream.class;
   }

   @Override
   public void close(Object data) throws IOException {
      this.closeStream((InputStream)data);
   }

   public void closeStream(InputStream stream) throws IOException {
      stream.close();
   }

   @Override
   public InputStream open(File file) throws FileNotFoundException {
      return new FileInputStream(file);
   }
}
