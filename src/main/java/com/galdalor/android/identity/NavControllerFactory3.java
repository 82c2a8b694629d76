/*
 * Koin factory body that yields a TransactionTileDetailDefinition. It first asks the scope for one
 * registered under a qualifier resolved from the held Lazy. When none exists, it builds a
 * PopBackStackNavigation from the NavController passed as the first definition parameter and a
 * CompletionCallback resolved from the scope.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import androidx.navigation.NavController;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NavControllerFactory3 extends Lambda implements Function2 {
   public NavControllerFactory3(Lazy scope) { super(2); this.scope = scope; }
   
   final Lazy scope;
   
   @NotNull
   public final TransactionTileDetailDefinition createNavController(@NotNull Scope $this$factory, @NotNull DefinitionParameters parameters) {
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "parameters");
      AccountDetailsState qualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.scope);
      // Wraps the caller's parameters so that a registered definition receives them too.
      ValueSupplier9 supplier = new ValueSupplier9(parameters);
      TransactionTileDetailDefinition definition = (TransactionTileDetailDefinition) $this$factory.getOrNull(Reflection.getOrCreateKotlinClass(TransactionTileDetailDefinition.class), qualifier, supplier);
      // Read before the null check, so parameters.get(0) is always called, even when a registered
      // definition is returned.
      NavController controller = (NavController) parameters.get(0);
      if (definition == null) {
         AccountDetailsState fallbackQualifier = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.scope);
         // Uses get rather than getOrNull, so a missing CompletionCallback throws instead of
         // yielding null. The qualifier is resolved again from the Lazy.
         CompletionCallback callback = (CompletionCallback) $this$factory.get(Reflection.getOrCreateKotlinClass(CompletionCallback.class), fallbackQualifier, null);
         definition = new PopBackStackNavigation(controller, callback);
      }
      return definition;
   }
   
   /**
    * Untyped Function2 entry point; the casts throw if other types are passed in.
    */
   @Override
   public Object invoke(Object receiver, Object params) { return this.createNavController((Scope)receiver, (DefinitionParameters)params); }

}
