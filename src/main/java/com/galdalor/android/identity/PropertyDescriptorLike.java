/*
 * Read-only view of a property declaration: its type, whether it is mutable or delegated, and its
 * modifiers, visibility, annotations and name. The overrides restate ModifierListMember members
 * and add nullness annotations.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyDescriptorLike extends ModifierListMember {
   @NotNull
   AnnotatedDescriptor3 getType();

   boolean isVar();

   boolean hasDelegate();

   @Override
   boolean isFinal();

   @Override
   boolean isAbstract();

   @Override
   boolean isConst();

   @NotNull
   @Override
   OwnerClassElement getDefaultType();

   @NotNull
   @Override
   VisibilityValue getVisibility();

   @NotNull
   @Override
   Collection getAnnotations();

   /**
    * Returns null when no annotation with the given fully qualified name is present.
    */
   @Nullable
   @Override
   AnnotatedDeclarationAnnotation findAnnotation(@NotNull AnnotationName fqName);

   @NotNull
   @Override
   ElementName getName();

   @Override
   boolean isInline();
}
