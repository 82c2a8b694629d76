/*
 * Defines how a Koin scope creates a LoginBranding. The two-argument function receives the scope
 * and the definition parameters and returns a branding that LoginBrandingFactory makes from the
 * current brand.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;
import com.zaldedor.mobile.common.utils.BrandStorage;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MainActivityDefinition extends Lambda implements Function2 {
   final MainActivity activity;

   public MainActivityDefinition(MainActivity activity) {
      super(2);
      this.activity = activity;
   }

   /**
    * Parameters are ignored; the branding is created from the brand the brand store (the
    * BrandStorage the activity injects) holds when this runs.
    */
   @NotNull
   public final LoginBranding invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // BrandStorage is resolved from the scope with no qualifier and no parameters each time this
      // runs, and its brand is read at that moment.
      return LoginBrandingFactory.INSTANCE.create(((BrandStorage) $this$single.get(Reflection.getOrCreateKotlinClass(BrandStorage.class), null, null)).getBrand());
   }

   @Override
   public Object invoke(Object scope, Object parameters) {
      // Bridge for untyped callers: it casts both arguments and delegates to the typed invoke.
      return invoke((Scope)scope, (DefinitionParameters)parameters);
   }
}
