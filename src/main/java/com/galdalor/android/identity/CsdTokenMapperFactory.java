/*
 * Koin factory lambda that builds a CsdTokenMapper around a CsdTokenRequestMapper resolved from
 * the calling scope. Since the request mapper is a factory, each token mapper receives its own new
 * request mapper. Parameters are ignored.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CsdTokenMapperFactory extends Lambda implements Function2 {
   public static final CsdTokenMapperFactory INSTANCE = new CsdTokenMapperFactory();

   public CsdTokenMapperFactory() {
      super(2);
   }

   @NotNull
   public final CsdTokenMapper invoke(@NotNull Scope $this$factory, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // In this module the mapper is requested once, when the SuspendRemoteDataSource singleton is
      // built.
      return new CsdTokenMapper((CsdTokenRequestMapper)$this$factory.get(Reflection.getOrCreateKotlinClass(CsdTokenRequestMapper.class), null, null));
   }

   @Override
   public Object invoke(Object o, Object o1) {
      return invoke((Scope) o, (DefinitionParameters) o1);
   }
}
