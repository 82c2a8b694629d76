/*
 * Zero-argument function that, on each call, builds a new ViewBinderListAdapter from item binders
 * created out of the own-accounts screen's configuration.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnAccountsFactory extends Lambda implements Function0 {
    final SDDOwnAccountsScreen screen;

    public OwnAccountsFactory(SDDOwnAccountsScreen sDDOwnAccountsScreen) {
        super(0);
        this.screen = sDDOwnAccountsScreen;
    }

    @Override
    @NotNull
    public final ViewBinderListAdapter invoke() {
        // No adapter is reused: each call makes fresh binders and a fresh adapter.
        return new ViewBinderListAdapter(ItemBinderFactory.INSTANCE.createBinders(SDDOwnAccountsScreen.configurationOf(screen)));
    }
}
