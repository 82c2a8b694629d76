/*
 * Value wrapper for a URI whose equality, hash and text all come from that URI.
 */
package com.galdalor.android.identity;

import java.net.URI;
import java.util.Objects;

public final class UriWrapper implements PathBasedUriSource {
   private static final long serialVersionUID = 1L;
   private final URI uri;

   public UriWrapper(URI uri) {
      this.uri = Assertions3.notNull(uri, "URI must not be null");
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other != null) {
            Class otherClass = other.getClass();
            Class ownClass = UriWrapper.class;
            // Exact class match: another PathBasedUriSource type holding an equal URI is still not
            // equal.
            if (ownClass == otherClass) {
               UriWrapper wrapper = (UriWrapper)other;
               return Objects.equals(this.uri, wrapper.uri);
            }
         }

         return false;
      }
   }

   @Override
   public URI getUri() {
      return this.uri;
   }

   @Override
   public int hashCode() {
      // Equal URIs give equal hashes, which keeps hashCode consistent with equals.
      return this.uri.hashCode();
   }

   @Override
   public String toString() {
      // The text comes from ToStringBuilder with a single uri entry.
      return (new ToStringBuilder(this)).append("uri", this.uri).toString();
   }
}
