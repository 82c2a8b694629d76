package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a CardLimitViewModel. The configuration and ChoiceSource come from the captured scope;
 * the other dependencies come from the receiver scope.
 */
public final class ViewModelCreator  extends Lambda  implements BinaryFunction {
  final Scope2 scope;

  public ViewModelCreator(Scope2 scope) {
    super(2);
    this.scope = scope;
  }

  @NotNull
  public final CardLimitViewModel create(@NotNull Scope2 $this$viewModel, @NotNull ParametersHolder parameters) {
    Intrinsics.p($this$viewModel, "$this$viewModel");
    Intrinsics.p(parameters, "parameters");
    // The first parameter passed in must be a CardSpendingLimit, or the cast fails.
    return new CardLimitViewModel((CardSpendingLimit) parameters.a(), (CardsManagementConfiguration) this.scope.get(Reflection.d(CardsManagementConfiguration.class), null, null), (DispatchedScope) $this$viewModel.get(Reflection.d(DispatchedScope.class), null, null), (EnabledCheck) $this$viewModel.get(Reflection.d(EnabledCheck.class), null, null), (ChoiceSource) this.scope.get(Reflection.d(ChoiceSource.class), null, null), (ResultHandler3) $this$viewModel.get(Reflection.d(ResultHandler3.class), null, null));
  }

  @Override
  public Object invoke(Object o, Object o1) {
    return create((Scope2) o, (ParametersHolder) o1);
  }
}
