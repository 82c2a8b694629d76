/*
 * Helpers around ActionPair and TripleValue. a wraps two values in a new ActionPair. b and c pass
 * a pair's two accessor values, or a triple's three, to ExtKt.L and return the list it gives back.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract class TuplesKt {

   @NotNull
   public static final <A, B> ActionPair a(A first, B second) {
      return new ActionPair(first, second);
   }

   @NotNull
   public static final <T> List<T> b(@NotNull ActionPair pair) {
      Intrinsics.p(pair, "<this>");
      return ExtKt.L(pair.e(), pair.f());
   }

   @NotNull
   public static final <T> List<T> c(@NotNull TripleValue triple) {
      Intrinsics.p(triple, "<this>");
      return ExtKt.L(triple.f(), triple.g(), triple.h());
   }
}
