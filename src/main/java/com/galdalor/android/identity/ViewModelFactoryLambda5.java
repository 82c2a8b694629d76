/*
 * Koin definition that builds a NewTransactionNotificationSettingsViewModel, taking the screen
 * arguments from the definition parameters and a SuspendHandler from the scope captured at
 * construction.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryLambda5 extends Lambda implements Function2 {
    final Scope scope;

    public ViewModelFactoryLambda5(Scope scope) {
        super(2);
        this.scope = scope;
    }

    @NotNull
    public final NewTransactionNotificationSettingsViewModel create(@NotNull Scope receiver, @NotNull DefinitionParameters parametersHolder) {
        // The first definition parameter must be the screen arguments. checkAndGetFirst receives
        // the receiver and the parameters, together with names it uses for its checks.
        NewTransactionNotificationSettingsScreenArgs screenArgs = (NewTransactionNotificationSettingsScreenArgs) LambdaParams.checkAndGetFirst(receiver, "$this$viewModel", parametersHolder, "<name for destructuring parameter 0>");
        // The SuspendHandler is resolved from the captured scope, not from the receiver passed in.
        // The trailing null, 0L, 12 and null are passed unchanged to the view model constructor.
        return new NewTransactionNotificationSettingsViewModel((SuspendHandler) this.scope.get(Reflection.getOrCreateKotlinClass(SuspendHandler.class), null, null), screenArgs, null, 0L, 12, null);
    }

    @Override
    public Object invoke(Object param1, Object param2) {
        return create((Scope) param1, (DefinitionParameters) param2);
    }
}
