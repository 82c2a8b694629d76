/*
 * Function0 that yields a TransactionsConfiguration taken from the owner's configuration through
 * AccountListMapper.configurationOf and its L member.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigatorProvider2 extends Lambda implements Function0 {
    final AccountListMapper owner;

    public NavigatorProvider2(AccountListMapper accountListMapper) {
        super(0);
        this.owner = accountListMapper;
    }

    @Override
    @NotNull
    public final TransactionsConfiguration invoke() {
        // The value is looked up again on every invoke and not cached, so each call reads the
        // owner's current configuration.
        return AccountListMapper.configurationOf(this.owner).L();
    }
}
