package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MainActivityDefinition extends Lambda implements Function2 {
   final MainActivity activity;

   public MainActivityDefinition(MainActivity activity) {
      super(2);
      this.activity = activity;
   }

   /**
    * Parameters are ignored; the branding is created from the brand the activity's brand store
    * holds when this runs.
    */
   @NotNull
   public final LoginBranding invoke(@NotNull Scope $this$single, @NotNull DefinitionParameters it) {
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return LoginBrandingFactory.INSTANCE.create(MainActivity.brandStoreOf(this.activity).getBrand());
   }

   /**
    * Untyped Function2 entry point; the casts fail if the scope or parameters have other types.
    */
   @Override
   public Object invoke(Object scope, Object parameters) {
      return invoke((Scope)scope, (DefinitionParameters)parameters);
   }
}
