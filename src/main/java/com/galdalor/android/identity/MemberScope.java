/*
 * A lookup interface over the names and descriptors in a scope. It offers name sets for functions,
 * variables and classifiers, plus per-name lookups. EmptyScope is a shared instance that answers
 * every query with nothing.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MemberScope {
   @NotNull
   Set<Name> getFunctionNames();

   @Nullable
   PropertyDescriptorLike getContributedVariable(@NotNull Name name);

   @NotNull
   Set<Name> getVariableNames();

   @NotNull
   Set<Name> getClassifierNames();

   @Nullable
   PropertyDescriptorInfo getContributedClassifier(@NotNull Name name);

   @NotNull
   Collection<FunctionDescriptor> getContributedFunctions(@NotNull Name name);

   /**
    * A single shared instance, enforced by the private constructor and the EMPTY field.
    */
   public static final class EmptyScope implements MemberScope {
      @NotNull
      public static final MemberScope.EmptyScope EMPTY = new MemberScope.EmptyScope();

      private EmptyScope() {
      }

      @Override
      @NotNull
      public Set<Name> getFunctionNames() {
         return EmptySetProvider.emptySet();
      }

      @Override
      @Nullable
      public PropertyDescriptorLike getContributedVariable(@NotNull Name name) {
         // The name is still null-checked even though it is ignored, so a null argument throws
         // instead of returning null.
         Intrinsics.checkNotNullParameter(name, "name");
         return null;
      }

      @Override
      @NotNull
      public Set<Name> getVariableNames() {
         return EmptySetProvider.emptySet();
      }

      @Override
      @NotNull
      public Set<Name> getClassifierNames() {
         return EmptySetProvider.emptySet();
      }

      @Override
      @Nullable
      public PropertyDescriptorInfo getContributedClassifier(@NotNull Name name) {
         Intrinsics.checkNotNullParameter(name, "name");
         return null;
      }

      @Override
      @NotNull
      public List<FunctionDescriptor> getContributedFunctions(@NotNull Name name) {
         Intrinsics.checkNotNullParameter(name, "name");
         return EmptyLists.emptyList();
      }
   }
}
