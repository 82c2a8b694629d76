package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Default no-op initializer for onBadgedMoreSectionWithConfig. It only rejects a null builder and
 * adds no toolbar items.
 */
public final class EmptyBadgedMoreInitializer extends Lambda implements SingleArgBlock {

    public static final EmptyBadgedMoreInitializer INSTANCE = new EmptyBadgedMoreInitializer();

    public EmptyBadgedMoreInitializer() {
        super(1);
    }

    public final void configure(@NotNull MoreToolbarMenu.Builder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MoreToolbarMenu.Builder) arg);
        return Unit.INSTANCE;
    }
}
