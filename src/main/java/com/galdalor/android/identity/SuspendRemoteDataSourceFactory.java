/*
 * Koin single-definition lambda that builds the CardSecureDisplayRepositoryImpl serving as
 * SuspendRemoteDataSource. It uses four collaborators resolved from the container and a new
 * main-thread coroutine scope. Because the module registers it as a Single, this body runs once,
 * and its dependencies, themselves factories, stay fixed for the life of the container.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SuspendRemoteDataSourceFactory extends Lambda implements Function2 {
   public static final SuspendRemoteDataSourceFactory INSTANCE = new SuspendRemoteDataSourceFactory();

   public SuspendRemoteDataSourceFactory() {
      super(2);
   }

   @NotNull
   public final SuspendRemoteDataSource invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Resolution runs in this order: payment repository, token data source (which pulls in the
      // token client), request handler, then token mapper. MainScope is created directly here
      // rather than resolved from the container.
      return new CardSecureDisplayRepositoryImpl((PaymentRepository)$this$single.get(Reflection.getOrCreateKotlinClass(PaymentRepository.class), null, null), (CardSecureDisplayTokenDataSource)$this$single.get(Reflection.getOrCreateKotlinClass(CardSecureDisplayTokenDataSource.class), null, null), (RequestHandler)$this$single.get(Reflection.getOrCreateKotlinClass(RequestHandler.class), null, null), (CsdTokenMapper)$this$single.get(Reflection.getOrCreateKotlinClass(CsdTokenMapper.class), null, null), CoroutineScopeKt.MainScope());
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (DefinitionParameters) o1);
   }
}
