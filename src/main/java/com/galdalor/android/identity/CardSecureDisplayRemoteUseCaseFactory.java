/*
 * Koin factory lambda that produces a new CardSecureDisplayRemoteUseCaseImpl for each request,
 * exposed as CardSecureDisplayRemoteUseCase. Its only dependency, SuspendRemoteDataSource, is
 * resolved from the calling scope. Because that dependency is registered as a Single, all the use
 * cases share the same object.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CardSecureDisplayRemoteUseCaseFactory extends Lambda implements Function2 {
   public static final CardSecureDisplayRemoteUseCaseFactory INSTANCE = new CardSecureDisplayRemoteUseCaseFactory();

   public CardSecureDisplayRemoteUseCaseFactory() {
      super(2);
   }

   @NotNull
   public final CardSecureDisplayRemoteUseCase invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // This get fails if SuspendRemoteDataSource has no definition reachable from the scope when
      // the use case is requested.
      return new CardSecureDisplayRemoteUseCaseImpl((SuspendRemoteDataSource)$this$factory.get(Reflection.getOrCreateKotlinClass(SuspendRemoteDataSource.class), null, null));
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      return invoke((Scope) scope, (DefinitionParameters) parameters);
   }
}
