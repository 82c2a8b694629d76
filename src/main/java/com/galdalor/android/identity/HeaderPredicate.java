/*
 * Accepts an item for the notification settings header delegate only when it is a
 * SettingsHeaderItem; all other items give false.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderPredicate extends Lambda implements Function1 {
    public static final HeaderPredicate INSTANCE;

    static {
        INSTANCE = new HeaderPredicate();
    }

    public HeaderPredicate() {
        super(1);
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull final Object o) {
        Intrinsics.checkNotNullParameter(o, "item");
        return o instanceof SettingsHeaderItem;
    }
}
