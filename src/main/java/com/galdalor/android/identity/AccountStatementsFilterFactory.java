/*
 * Zero-argument Kotlin function that builds a StatementFilterAdapter from the
 * AccountStatementsFilterScreen captured at construction. Each invoke reads the screen's
 * loading-state value and its statement-type change callback at that moment, so the adapter
 * reflects the state when it is called.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AccountStatementsFilterFactory extends Lambda implements Function0 {
    final AccountStatementsFilterScreen screen;

    public AccountStatementsFilterFactory(AccountStatementsFilterScreen accountStatementsFilterScreen) {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
        this.screen = accountStatementsFilterScreen;
    }

    @Override
    @NotNull
    public final StatementFilterAdapter invoke() {
        return new StatementFilterAdapter(AccountStatementsFilterScreen.accessLoadingState(this.screen).getValue(), AccountStatementsFilterScreen.onStatementTypeChanged(this.screen));
    }
}
