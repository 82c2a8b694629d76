/*
 * Deferred supplier of an AccountListMapper's AccountsAndTransactionsConfiguration. Each invoke
 * reads it again through configurationOf, and nothing is cached here.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenLazyProvider extends Lambda implements Function0 {
    final AccountListMapper this$0;

    public ScreenLazyProvider(AccountListMapper accountListMapper) {
        super(0);
        this.this$0 = accountListMapper;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final AccountsAndTransactionsConfiguration invoke() {
        return AccountListMapper.configurationOf(this.this$0);
    }
}
