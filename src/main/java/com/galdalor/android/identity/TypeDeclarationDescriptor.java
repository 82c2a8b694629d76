/*
 * Narrows DeclarationDescriptor for type declarations, restating its modifier and visibility
 * queries and adding a type parameter count.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface TypeDeclarationDescriptor extends DeclarationDescriptor {
   @Override
   boolean isAbstract();

   @Override
   boolean isFinal();

   @Override
   boolean isInline();

   int getTypeParamCount();

   @Override
   @NotNull
   VisibilityValue getVisibility();
}
