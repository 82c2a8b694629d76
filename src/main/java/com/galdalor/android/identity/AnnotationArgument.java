/*
 * Wraps a non-null Annotation with an optional Name and exposes it as a source element. The name
 * and a null second argument go to the container base.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AnnotationArgument extends AbstractDeclarationContainer implements SourceElementProvider {
   @NotNull
   private final Annotation annotation;

   public AnnotationArgument(@Nullable Name name, @NotNull Annotation annotation) {
      super(name, null);
      Intrinsics.checkNotNullParameter(annotation, "annotation");
      this.annotation = annotation;
   }

   @Override
   @NotNull
   public SourceElement getSourceElement() {
      // A new AnnotationSourceElement is built on each call, so repeated calls return distinct
      // wrappers around the same annotation.
      return new AnnotationSourceElement(this.annotation);
   }
}
