package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class DefaultResultProvider implements CacheInterceptor {
   @Override
   @Nullable
   public Object intercept(@NotNull CacheInterceptor.Request2 request, @NotNull Continuation continuation) {
      Class cls = this.getClass();
      UseCaseRegistry.warnMissingImplementation(cls);
      return new Failure2(new ErrorDetails(UseCaseRegistry.missingImplementationMessage(cls)), null, 2, null);
   }
}
