package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Function1-style factory that builds DashboardViewModel2 from the scope. Each dependency is
 * looked up with launch arguments taken from lazyValue.
 */
public final class ScopedViewModelFactory extends LambdaBase implements BinaryFunction {
  public ScopedViewModelFactory(LazyValue lazyValue) {
    super(2);
    this.lazyValue = lazyValue;
  }

  @NotNull
  public final DashboardViewModel2 create(@NotNull Scope2 $this$viewModel,
      @NotNull ParametersHolder it) {
    Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(it, "it");
    // The launch arguments are resolved again before each lookup instead of being shared between
    // the two get calls.
    AccountDetailsState state = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(lazyValue);
    SuspendLoader loader = (SuspendLoader) $this$viewModel.get(Reflection.getOrCreateKotlinClass(SuspendLoader.class), state, null);
    AccountDetailsState state2 = AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(lazyValue);
    Checkable2 checkable = (Checkable2) $this$viewModel.get(Reflection.getOrCreateKotlinClass(Checkable2.class), state2,
        null);
    return new DashboardViewModel2(loader, checkable);
  }

  @Override
  public Object invoke(Object o, Object o1) {
    return create((Scope2) o, (ParametersHolder) o1);
  }

  final LazyValue lazyValue;
}
