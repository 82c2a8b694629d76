/*
 * Wraps the loaded accounts as an AccountsResult. The constructor casts the wildcard list to
 * List<Object> and keeps the same reference, which may be null.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public final class AccountsLoadedState extends OwnAccountViewModel.AccountsResult {
    @Nullable
    private final List<Object> accounts;

    public AccountsLoadedState(@Nullable List<? extends Object> list) {
        super(null);
        this.accounts = (List<Object>) list;
    }

    @Nullable
    public final List<Object> getAccounts() {
        return this.accounts;
    }
}
