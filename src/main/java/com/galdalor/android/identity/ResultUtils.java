package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.ResultKt;

public abstract class ResultUtils {
   // A failed result is rebuilt from its exception; any other value passes through unchanged.
   @NotNull
   public static final <T> Object getOrThrow(@NotNull Object result) {
      Throwable error = Result3.exceptionOrNullImpl(result);
      Object boxed;
      if (error != null) {
         // A failure is rebuilt from its extracted exception rather than returned as the same
         // object.
         boxed = Result3.boxImpl(Result3.constructorImpl(ResultKt.createFailure(error)));
      } else {
         boxed = Result3.boxImpl(result);
      }

      return ((Result3) boxed).unboxImpl();
   }
}
