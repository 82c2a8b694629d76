/*
 * Zero-argument function that returns the captured account details' icon resource. The resource is
 * read on each invoke, not at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyResultProvider extends Lambda implements Function0 {
    final AccountDetailsHolder.AccountDetails holder;

    public LazyResultProvider(AccountDetailsHolder.AccountDetails holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    @NotNull
    public final IconResource invoke() {
        return this.holder.getIconResource();
    }
}
