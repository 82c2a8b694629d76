package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Default no-op initializer for settingsSection. It only rejects a null builder, so the settings
 * item and optional language item stay.
 */
public final class EmptySettingsSectionInitializer extends Lambda implements SingleArgBlock {

    public static final EmptySettingsSectionInitializer INSTANCE = new EmptySettingsSectionInitializer();

    public EmptySettingsSectionInitializer() {
        super(1);
    }

    public final void configure(@NotNull MenuSection.MenuSectionBuilder $receiver) {
        Intrinsics.checkNotNullParameter($receiver, "$this$null");
    }

    @Override
    public Object invoke(Object arg) {
        this.configure((MenuSection.MenuSectionBuilder) arg);
        return Unit.INSTANCE;
    }
}
