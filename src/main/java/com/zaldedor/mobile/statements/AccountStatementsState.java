package com.zaldedor.mobile.statements;

import com.galdalor.android.identity.hk;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation event carrying one non-null hk account, fixed at construction.
 */
public final class AccountStatementsState extends StatementsViewModel.StatementsNavigation {
    @NotNull
    private final hk account;

    public AccountStatementsState(@NotNull hk account) {
        Intrinsics.checkNotNullParameter(account, "account");
        super(null);
        this.account = account;
    }

    @NotNull
    public final hk getAccount() {
        return this.account;
    }
}
