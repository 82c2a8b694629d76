/*
 * Contract for adding members for a uk3 descriptor in a b4a context. Each add method appends to a
 * result collection supplied by the caller instead of returning one; three of the four also take a
 * name, and addConstructors does not. The get methods return the names an implementation offers
 * for properties, functions and nested classes. Companion shares a single empty scope object.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MemberContributor {
   @NotNull
   Companion COMPANION = Companion.INSTANCE;

   void addProperties(@NotNull b4a context, @NotNull uk3 descriptor, @NotNull yqb name, @NotNull List<uk3> result);

   void addFunctions(@NotNull b4a context, @NotNull uk3 descriptor, @NotNull yqb name,
         @NotNull Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> result);

   void addConstructors(@NotNull b4a context, @NotNull uk3 descriptor,
         @NotNull List<kotlin.reflect.jvm.internal.impl.descriptors.b> result);

   void addNestedClasses(@NotNull b4a context, @NotNull uk3 descriptor, @NotNull yqb name,
         @NotNull Collection<kotlin.reflect.jvm.internal.impl.descriptors.g> result);

   @NotNull
   List<yqb> getPropertyNames(@NotNull b4a context, @NotNull uk3 descriptor);

   @NotNull
   List<yqb> getFunctionNames(@NotNull b4a context, @NotNull uk3 descriptor);

   @NotNull
   List<yqb> getNestedClassNames(@NotNull b4a context, @NotNull uk3 descriptor);

   final class Companion {
      static final Companion INSTANCE = new Companion();
      /**
       * Created once, when Companion is initialised, and the same object is returned by every
       * getEmptyScope call.
       */
      @NotNull
      private static final j54 emptyScope = new j54(bs3.E());

      private Companion() {
      }

      @NotNull
      public final j54 getEmptyScope() {
         return emptyScope;
      }
   }
}
