/*
 * Lets the map method of a CreateCredentialsErrorMapper be passed where a one-argument Kotlin
 * function is expected. invoke casts its argument to Throwable and calls map on the bound
 * receiver.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapperFunction extends FunctionReferenceImpl implements Function1 {
   public ErrorMapperFunction(Object mapper) {
      // Arity 1, the bound mapper as receiver, and the method's name and JVM descriptor identify
      // this function reference.
      super(1, mapper, CreateCredentialsErrorMapper.class, "map", "map(Ljava/lang/Throwable;)Ljava/lang/Throwable;", 0);
   }

   @NotNull
   public final Throwable map(@NotNull Throwable error) {
      Intrinsics.checkNotNullParameter(error, "p0");
      return ((CreateCredentialsErrorMapper)this.receiver).map(error);
   }

   @Override
   public Object invoke(Object value) {
      // An argument that is not a Throwable fails here with a ClassCastException.
      return this.map((Throwable)value);
   }
}
