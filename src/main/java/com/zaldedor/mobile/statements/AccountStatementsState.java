/*
 * Navigation subtype of StatementsNavigation that holds the AccountModel to open. A null argument
 * makes checkNotNullParameter throw with the parameter name "account", and getAccount returns the
 * stored reference.
 */
package com.zaldedor.mobile.statements;

import com.galdalor.android.identity.AccountModel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event carrying one non-null account model, fixed at construction.
 */
public final class AccountStatementsState extends StatementsViewModel.StatementsNavigation {
    @NotNull
    private final AccountModel account;

    public AccountStatementsState(@NotNull AccountModel account) {
        super();
        Intrinsics.checkNotNullParameter(account, "account");
        this.account = account;
    }

    @NotNull
    public final AccountModel getAccount() {
        return this.account;
    }
}
