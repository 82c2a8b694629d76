package com.zaldedor.mobile.statements;

import com.galdalor.android.identity.hk;
import com.galdalor.android.identity.qa9;

import org.jetbrains.annotations.NotNull;

/**
 * Navigation event carrying one non-null hk account, fixed at construction.
 */
public final class AccountStatementsState extends StatementsViewModel.StatementsNavigation {
    @NotNull
    private final hk account;

    public AccountStatementsState(@NotNull hk account) {
        qa9.p(account, "account");
        super(null);
        this.account = account;
    }

    @NotNull
    public final hk getAccount() {
        return this.account;
    }
}
