package com.galdalor.android.identity;

import com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen;

import org.jetbrains.annotations.NotNull;

public final class OwnAccountsFactory extends LambdaBase implements ZeroArgFunction {
    final SDDOwnAccountsScreen screen;

    public OwnAccountsFactory(SDDOwnAccountsScreen sDDOwnAccountsScreen) {
        super(0);
        this.screen = sDDOwnAccountsScreen;
    }

    @Override
    @NotNull
    public final ViewBinderListAdapter invoke() {
        // Each call builds a new adapter from the configuration the screen has at that moment.
        // Nothing is cached.
        return new ViewBinderListAdapter(ItemBinderFactory.INSTANCE.createBinders(SDDOwnAccountsScreen.configurationOf(screen)));
    }
}
