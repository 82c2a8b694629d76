/*
 * Koin definition body that builds a CardLimitViewModel. The spending limit comes from the first
 * definition parameter, the configuration and the choice source from the captured scope, and the
 * dispatched scope, enabled check and result handler from the scope the definition runs in.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelCreator  extends Lambda  implements Function2 {
  final Scope scope;

  public ViewModelCreator(Scope scope) {
    super(2);
    this.scope = scope;
  }

  @NotNull
  public final CardLimitViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters parameters) {
    Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    // Each get resolves by class with no qualifier and no parameters, so a missing definition
    // fails when the view model is created; a first parameter of the wrong type fails at the cast.
    // The arguments must stay in the constructor's order.
    return new CardLimitViewModel((CardSpendingLimit) parameters.get(0), (CardsManagementConfiguration) this.scope.get(Reflection.getOrCreateKotlinClass(CardsManagementConfiguration.class), null, null), (DispatchedScope) $this$viewModel.get(Reflection.getOrCreateKotlinClass(DispatchedScope.class), null, null), (EnabledCheck) $this$viewModel.get(Reflection.getOrCreateKotlinClass(EnabledCheck.class), null, null), (ChoiceSource) this.scope.get(Reflection.getOrCreateKotlinClass(ChoiceSource.class), null, null), (ResultHandler3) $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResultHandler3.class), null, null));
  }

  @Override
  public Object invoke(Object o, Object o1) {
    return create((Scope) o, (DefinitionParameters) o1);
  }
}
