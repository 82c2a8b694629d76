/*
 * Value object naming a classpath resource and an optional position within it. The constructor
 * removes one leading slash from the path, so "/a/b.txt" and "a/b.txt" give equal instances when
 * their positions match. equals compares the exact class, the path and the position, and hashCode
 * uses the same two fields.
 */
package com.galdalor.android.identity;

import java.util.Objects;
import java.util.Optional;

import org.apiguardian.api.API;

public final class ClasspathResource implements Identifier {
   private final String path;
   private final Position position;

   public ClasspathResource(String path, Position position) {
      // Only one leading slash is stripped, so "//x" becomes "/x". A null path throws
      // NullPointerException from startsWith.
      this.path = path.startsWith("/") ? path.substring(1) : path;
      this.position = position;
   }

   public String getPath() {
      return this.path;
   }

   /**
    * position may be null, so it is exposed as an Optional that is empty when no position was
    * given.
    */
   public Optional<Position> getPosition() {
      return Optional.ofNullable(this.position);
   }

   @Override
   @API(
      status = API.Status.STABLE,
      since = "1.3"
   )
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (o != null && ClasspathResource.class == o.getClass()) {
         ClasspathResource that = (ClasspathResource)o;
         return Objects.equals(this.path, that.path) && Objects.equals(this.position, that.position);
      } else {
         return false;
      }
   }

   @Override
   @API(
      status = API.Status.STABLE,
      since = "1.3"
   )
   public int hashCode() {
      return Objects.hash(this.path, this.position);
   }

   @Override
   public String toString() {
      return (new ToStringBuilder(this)).append("classpathResourceName", this.path).append("position", this.position).toString();
   }
}
