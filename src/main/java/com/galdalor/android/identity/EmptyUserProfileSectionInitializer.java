package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Default no-op initializer for userProfileSection. It only rejects a null builder, so the section
 * keeps its single profile item.
 */
public final class EmptyUserProfileSectionInitializer extends Lambda implements SingleArgBlock {

    public static final EmptyUserProfileSectionInitializer INSTANCE = new EmptyUserProfileSectionInitializer();

    public EmptyUserProfileSectionInitializer() {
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
