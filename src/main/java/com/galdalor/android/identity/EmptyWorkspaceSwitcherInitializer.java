package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Default no-op initializer for workspaceSwitcherItem. It only rejects a null builder, keeping the
 * initials view, title, layout and selection action.
 */
public final class EmptyWorkspaceSwitcherInitializer extends Lambda implements SingleArgBlock {

    public static final EmptyWorkspaceSwitcherInitializer INSTANCE = new EmptyWorkspaceSwitcherInitializer();

    public EmptyWorkspaceSwitcherInitializer() {
        super(1);
    }

    public final void configure(@NotNull MoreToolbarMenuItem.MoreToolbarMenuItemBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MoreToolbarMenuItem.MoreToolbarMenuItemBuilder) arg);
        return Unit.INSTANCE;
    }
}
