/*
 * A do-nothing configuration block for a bottom-menu item builder: invoke casts its one argument
 * to BottomMenuItem.BottomMenuItemBuilder, rejects null and returns Unit, so accountsTabDefault
 * with mask bit 0 set keeps accountsTab's preset title, icon, navigation graph and content
 * description.
 */
package com.galdalor.android.retail.journey.app.universal;

import com.galdalor.android.identity.BottomMenuItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsTabInitializer extends Lambda implements Function1 {
    public static final AccountsTabInitializer instance = new AccountsTabInitializer();

    public AccountsTabInitializer() {
        super(1);
    }

    public final void configure(@NotNull BottomMenuItem.BottomMenuItemBuilder accountsTab) {
        Intrinsics.checkNotNullParameter(accountsTab, "$this$null");
    }

    @Override
    public Object invoke(Object builder) {
        configure((BottomMenuItem.BottomMenuItemBuilder) builder);
        return Unit.INSTANCE;
    }
}
