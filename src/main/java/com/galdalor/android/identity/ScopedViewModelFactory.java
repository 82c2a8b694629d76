/*
 * A Koin definition block that builds a DashboardViewModel2. It resolves a SuspendLoader and a
 * Checkable2 from the receiving scope, passing an AccountDetailsState from resolveLaunchArgs as
 * the parameter of each lookup, and gives both dependencies to the constructor. invoke adapts the
 * block to Function2 by casting its two arguments to the scope and the definition parameters.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ScopedViewModelFactory extends Lambda implements Function2 {
  public ScopedViewModelFactory(Lazy lazyValue) {
    super(2);
    this.lazyValue = lazyValue;
  }

  @NotNull
  public final DashboardViewModel2 create(@NotNull Scope $this$viewModel,
      @NotNull DefinitionParameters it) {
    Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // resolveLaunchArgs is called again for each dependency, always with the same captured lazy.
    AccountDetailsState state = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(lazyValue);
    SuspendLoader loader = (SuspendLoader) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SuspendLoader.class), state, null);
    AccountDetailsState state2 = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(lazyValue);
    Checkable2 checkable = (Checkable2) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Checkable2.class), state2,
        null);
    return new DashboardViewModel2(loader, checkable);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    return create((Scope) o, (DefinitionParameters) o1);
  }

  final Lazy lazyValue;
}
