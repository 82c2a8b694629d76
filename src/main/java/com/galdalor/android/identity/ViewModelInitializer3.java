package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelInitializer3 extends LambdaBase implements BinaryFunction {
    final LazyValue owner;

    public ViewModelInitializer3(LazyValue lazyValue) {
        super(2);
        this.owner = lazyValue;
    }

    @NotNull
    public final DashboardViewModel createViewModel(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        qa9.p(scope2, "$this$viewModel");
        qa9.p(parametersHolder, "it");
        // All three dependencies come from the scope using the same launch arguments taken from
        // owner. The parametersHolder argument does not affect the result.
        return new DashboardViewModel((SuspendLoader) scope2.get(aqe.d(SuspendLoader.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner), null), (Checkable2) scope2.get(aqe.d(Checkable2.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner), null), (AccountsAndTransactionsConfiguration) scope2.get(aqe.d(AccountsAndTransactionsConfiguration.class), AccountsAndTransactionsJourneyScopeImpl.resolveLaunchArgs(this.owner), null));
    }

    @Override
    public Object invoke(Object object, Object object2) {
        // Casts the untyped arguments, so anything other than a Scope2 and a ParametersHolder
        // throws ClassCastException.
        return createViewModel((Scope2) object, (ParametersHolder) object2);
    }
}
