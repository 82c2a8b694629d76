/*
 * Function that maps a Path through the owning PathTransformer, using mapPath when variant is 0
 * and mapPathDefault for any other variant value.
 */
package com.galdalor.android.identity;

import java.nio.file.Path;
import java.util.function.Function;

public final class PathMapper implements Function {
   public final int variant;
   public final PathTransformer owner;

   public PathMapper(PathTransformer owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object apply(Object path) {
      int currentVariant = this.variant;
      PathTransformer transformer = this.owner;
      // variant is fixed at construction, so a given instance takes the same branch on every call.
      switch(currentVariant) {
      case 0:
         return PathTransformer.mapPath(transformer, (Path)path);
      default:
         return PathTransformer.mapPathDefault(transformer, (Path)path);
      }
   }
}
