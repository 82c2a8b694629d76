/*
 * Resource backed by a directory and stored in canonical form, so its file, URI, equality, hash
 * and string form all work on the resolved path.
 */
package com.galdalor.android.identity;

import java.io.File;
import java.io.IOException;
import java.net.URI;

import org.junit.platform.commons.JUnitException;

public final class DirectoryResource implements Resource {
   private static final long serialVersionUID = 1L;
   private final File directory;

   private DirectoryResource(File directory) {
      Assertions3.notNull(directory, "directory must not be null");

      try {
         // Canonicalising resolves "." and ".." segments, so "a/../b" and "b" under the same base
         // give equal resources; an IOException here is rethrown as JUnitException carrying the
         // original path.
         this.directory = directory.getCanonicalFile();
      } catch (IOException e) {
         throw new JUnitException("Failed to retrieve canonical path for directory: " + directory, e);
      }
   }

   public static DirectoryResource forDirectory(File directory) {
      return new DirectoryResource(directory);
   }

   @Override
   public final File getFile() {
      return this.directory;
   }

   @Override
   public final URI getUri() {
      return this.getFile().toURI();
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && DirectoryResource.class == o.getClass()) {
         DirectoryResource other = (DirectoryResource)o;
         return this.directory.equals(other.directory);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.directory.hashCode();
   }

   @Override
   public String toString() {
      return (new ToStringBuilder(this)).append("directory", this.directory).toString();
   }
}
