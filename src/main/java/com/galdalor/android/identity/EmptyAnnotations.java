/*
 * Null-object annotation set: it is empty, iterates over nothing, finds no annotation and prints
 * as EMPTY.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyAnnotations implements Annotations {
   @Override
   @NotNull
   public String toString() { return "EMPTY"; }

   @Override
   public boolean isEmpty() { return true; }

   @Override
   @NotNull
   public Iterator<AnnotationDescriptor> iterator() { return EmptyLists.<AnnotationDescriptor>emptyList().iterator(); }

   @Override
   public boolean hasAnnotation(@NotNull AnnotationName fqName) { return AnnotationsDefaults.hasAnnotation(this, fqName); }

   @Override
   @Nullable
   public Void findAnnotation(@NotNull AnnotationName fqName) {
      // The name is still null-checked before null is returned, so a null name throws instead of
      // quietly finding nothing.
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      return null;
   }
}
