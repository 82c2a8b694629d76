/*
 * A no-op block for MoreToolbarMenuItem.MoreToolbarMenuItemBuilder that
 * workspaceSwitcherItem$default supplies when mask bit 2 is set. The switcher keeps the initials
 * view binder, title, action layout and selection handler that workspaceSwitcherItem set.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MoreToolbarMenuItem;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyWorkspaceSwitcherInitializer extends Lambda implements Function1 {

    public static final EmptyWorkspaceSwitcherInitializer INSTANCE = new EmptyWorkspaceSwitcherInitializer();

    public EmptyWorkspaceSwitcherInitializer() {
        super(1);
    }

    public final void configure(@NotNull MoreToolbarMenuItem.MoreToolbarMenuItemBuilder $receiver) {
        // Only rejects a null builder.
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MoreToolbarMenuItem.MoreToolbarMenuItemBuilder) arg);
        return Unit.INSTANCE;
    }
}
