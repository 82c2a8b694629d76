/*
 * An Annotations view keyed to one stored name. findAnnotation returns the shared
 * EnhancedTypeDescriptor instance when Intrinsics.g accepts the requested and stored names, and
 * null otherwise. hasAnnotation defers to Annotations2.hasAnnotation, isEmpty always reports
 * false, and iteration yields whatever ExtKt.E() returns, regardless of the stored name.
 */
package com.galdalor.android.identity;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SingleFqNameAnnotations implements Annotations {
   @NotNull
   private final AnnotationName fqNameToMatch;

   public SingleFqNameAnnotations(@NotNull AnnotationName fqNameToMatch) {
      Intrinsics.p(fqNameToMatch, "fqNameToMatch");
      this.fqNameToMatch = fqNameToMatch;
   }

   @Override
   public boolean hasAnnotation(@NotNull AnnotationName fqName) {
      return Annotations2.hasAnnotation((Annotations)this, fqName);
   }

   @Override
   @Nullable
   public EnhancedTypeDescriptor findAnnotation(@NotNull AnnotationName fqName) {
      Intrinsics.p(fqName, "fqName");
      return Intrinsics.g(fqName, this.fqNameToMatch)?EnhancedTypeDescriptor.instance:null;
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   @Override
   @NotNull
   public Iterator<AnnotationDescriptor> iterator() {
      return ExtKt.<AnnotationDescriptor>E().iterator();
   }
}
