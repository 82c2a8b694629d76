/*
 * Content state that marks a lookup with no OwnAccountItem in its list. LoadAccountsCollector
 * creates it with true.
 */
package com.zaldedor.mobile.sdd.screen.ownaccount;

public final class NoAccountsState extends OwnAccountViewModel.ContentState {
    private final boolean noAccounts;

    public NoAccountsState(boolean noAccounts) {
        super(null);
        this.noAccounts = noAccounts;
    }

    public final boolean getNoAccounts() {
        return this.noAccounts;
    }
}
