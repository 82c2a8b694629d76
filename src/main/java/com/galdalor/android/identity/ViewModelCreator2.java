package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Creates a new instance of MessageListViewModel.
 *  
 */
public final class ViewModelCreator2 extends LambdaBase implements Function2 {
    final Scope2 scope;

    public ViewModelCreator2(Scope2 scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final MessageListViewModel createViewModel(@NotNull Scope2 receiver, @NotNull ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(receiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The dependency is resolved from the captured scope, not from the receiver. The remaining
        // constructor arguments are fixed.
        return new MessageListViewModel((ConfigProvider) this.scope.resolveDependency(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), null, 0, 0, 14, null);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return createViewModel((Scope2) p1, (ParametersHolder) p2);
    }
}
