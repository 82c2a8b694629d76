/*
 * Supplies Koin definition parameters for the account statement list screen. It reads the screen's
 * argument Bundle, converts it into AccountStatementListArgs and wraps the result with
 * parametersOf. Missing arguments are replaced by args built with the empty default initializer.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;

import android.os.Bundle;

import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementListArgsProvider extends Lambda implements Function0 {
    final AccountStatementListScreen $screen;

    public AccountStatementListArgsProvider(AccountStatementListScreen accountStatementListScreen) {
        super(0);
        this.$screen = accountStatementListScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        AccountStatementListScreen accountStatementListScreen = this.$screen;
        Bundle arguments = accountStatementListScreen.getArguments();
        // fromArguments is only reached with a non-null Bundle, and a null Bundle yields null
        // here.
        AccountStatementListArgs args = arguments != null ? AccountStatementListScreen.Companion.fromArguments(arguments) : null;
        // A null from either path falls back to args built with AccountStatementListArgsDefaults,
        // so exactly one args object is passed on.
        return DefinitionParametersKt.parametersOf(args == null ? AccountStatementListArgsBuilders.accountStatementListArgs(AccountStatementListArgsDefaults.INSTANCE) : args);
    }
}
