/*
 * Builds the Koin definition parameters for the account statements filter. When invoked, it reads
 * the filter selection stored in the screen's argument bundle under "extra_filter_args" and wraps
 * it as the single parameter.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.parameter.DefinitionParameters;

import android.os.Bundle;
import android.os.Parcelable;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsFilterArgs extends Lambda implements Function0 {
    final AccountStatementsFilterScreen screen;

    public AccountStatementsFilterArgs(AccountStatementsFilterScreen accountStatementsFilterScreen) {
        super(0);
        this.screen = accountStatementsFilterScreen;
    }

    @Override
    @NotNull
    public final DefinitionParameters invoke() {
        Object[] values = new Object[1];
        Parcelable parcelable = null;
        Bundle arguments = this.screen.getArguments();
        if (arguments != null) {
            parcelable = arguments.getParcelable("extra_filter_args");
        }
        // The value is cast to StatementsFilterSelection. When the screen has no arguments or the
        // key is absent, the one parameter passed on is null.
        values[0] = (StatementsFilterSelection) parcelable;
        return DefinitionParametersKt.parametersOf(values);
    }
}
