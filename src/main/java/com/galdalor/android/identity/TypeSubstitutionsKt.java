/*
 * Builds a ValueLookup2 from the type parameters of two class descriptors. Each parameter of from
 * is mapped through A(), and each parameter of to through B() and then ProjectionHelper.a. Both
 * lists go to CollectionUtils2.d6, and that result passes through fza.D0 to
 * ValueLookup2.Companion.e with false.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class TypeSubstitutionsKt {

   @NotNull
   public static final ValueLookup2 buildTypeSubstitution(@NotNull ClassDescriptor5 from, @NotNull ClassDescriptor5 to) {
      Intrinsics.p(from, "from");
      Intrinsics.p(to, "to");
      from.G().size();
      to.G().size();
      ValueLookup2.Companion companion = ValueLookup2.c;
      Iterable fromTypeArguments = (Iterable)from.G();
      Intrinsics.o(fromTypeArguments, "from.declaredTypeParameters");
      Collection fromConstructors = new ArrayList(ds3.Y(fromTypeArguments, 10));

      // One entry per parameter of from, added in iteration order, so positions follow those of
      // from.G().
      for (Object parameter : fromTypeArguments) {
         fromConstructors.add(((TypeParameterDescriptor)parameter).A());
      }

      List fromTypes = (List)fromConstructors;
      Iterable toTypeArguments = (Iterable)to.G();
      Intrinsics.o(toTypeArguments, "to.declaredTypeParameters");
      Collection toDefaultProjections = new ArrayList(ds3.Y(toTypeArguments, 10));

      // Same per-parameter pass for to; each B() result is handed to Intrinsics.o before
      // ProjectionHelper.a wraps it.
      for (Object parameter : toTypeArguments) {
         okg defaultType = ((TypeParameterDescriptor)parameter).B();
         Intrinsics.o(defaultType, "it.defaultType");
         toDefaultProjections.add(ProjectionHelper.a(defaultType));
      }

      List toProjections = (List)toDefaultProjections;
      List pairs = CollectionUtils2.d6(fromTypes, toProjections);
      return ValueLookup2.Companion.e(companion, fza.D0(pairs), false, 2, (Object)null);
   }
}
