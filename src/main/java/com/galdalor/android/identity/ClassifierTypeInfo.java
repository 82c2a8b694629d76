/*
 * Holds a classifier descriptor, its list of type arguments and an optional outer
 * ClassifierTypeInfo, so nested types form a chain that ends at a null outerType.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassifierTypeInfo {
   @NotNull
   private final ModalClassDescriptor classifier;
   @NotNull
   private final List<TypeArgument> arguments;
   @Nullable
   private final ClassifierTypeInfo outerType;

   @NotNull
   public final ModalClassDescriptor getClassifier() {
      return this.classifier;
   }

   @NotNull
   public final List<TypeArgument> getArguments() {
      return this.arguments;
   }

   @Nullable
   public final ClassifierTypeInfo getOuterType() {
      return this.outerType;
   }

   public ClassifierTypeInfo(@NotNull ModalClassDescriptor classifierDescriptor, @NotNull List<? extends TypeArgument> arguments, @Nullable ClassifierTypeInfo outerType) {
      Intrinsics.p(classifierDescriptor, "classifierDescriptor");
      Intrinsics.p(arguments, "arguments");
      this.classifier = classifierDescriptor;
      // The cast from List<? extends TypeArgument> is unchecked, and the caller's list is stored
      // by reference, so later changes the caller makes to it show through getArguments.
      this.arguments = (List<TypeArgument>)arguments;
      this.outerType = outerType;
   }
}
