/*
 * Annotation visitor that sets the shared boolean holder to true when it meets the metadata
 * annotation's class id. It returns no argument visitor for any annotation and never sets the flag
 * back to false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassIdWatcher implements BinaryClassReader.AnnotationVisitor {
   final BooleanHolder2 state;

   public ClassIdWatcher(BooleanHolder2 state) {
      this.state = state;
   }

   @Override
   public void visitEnd() {
   }

   @Override
   @Nullable
   public BinaryClassReader.AnnotationArgumentVisitor visitAnnotation(@NotNull RawCallData classId, @NotNull DataWithEntrypoint source) {
      Intrinsics.p(classId, "classId");
      Intrinsics.p(source, "source");
      if (Intrinsics.g(classId, MetadataAnnotations.Companion.getClassId())) {
         this.state.value = true;
      }

      return null;
   }
}
