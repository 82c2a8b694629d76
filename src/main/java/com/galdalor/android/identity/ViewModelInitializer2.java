package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelInitializer2 extends LambdaBase implements BinaryFunction {
    final Scope2 scope;

    public ViewModelInitializer2(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final ChangePinViewModel createViewModel(@NotNull Scope2 viewModel, @NotNull ParametersHolder args) {
        ChangePinParams id = (ChangePinParams) StringBuilders.checkedFirstParameter(viewModel, "$this$viewModel", args, "<name for destructuring parameter 0>");
        return new ChangePinViewModel((SuspendHandler) this.scope.get(Reflection.getOrCreateKotlinClass(SuspendHandler.class), null, null), id, null, 0L, 12, null);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createViewModel((Scope2) p1, (ParametersHolder) p2);
    }
}
