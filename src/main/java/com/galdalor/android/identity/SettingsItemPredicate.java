/*
 * Accepts an item for the account item delegate only when it is an AccountSettingsItem; any other
 * item gives false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsItemPredicate extends Lambda implements Function1 {
    public static final SettingsItemPredicate INSTANCE;

    static {
        INSTANCE = new SettingsItemPredicate();
    }

    public SettingsItemPredicate() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object o) {
        Intrinsics.checkNotNullParameter(o, "item");
        return o instanceof AccountSettingsItem;
    }
}
