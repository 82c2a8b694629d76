/*
 * Treats any old item and any new SettingsHeaderItem as having equal content. After null checks it
 * always returns TRUE, so a diff using it never sees the header's content change.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderDiffer extends Lambda implements Function2 {
    public static final HeaderDiffer INSTANCE;

    static {
        INSTANCE = new HeaderDiffer();
    }

    public HeaderDiffer() {
        super(2);
    }

    @Override
    public Object invoke(Object o12, Object o2) {
        // Only the second argument is cast to SettingsHeaderItem.
        return this.areHeadersEqual(o12, (SettingsHeaderItem)o2);
    }

    @NotNull
    public final Boolean areHeadersEqual(@NotNull final Object o, @NotNull final SettingsHeaderItem item) {
        Intrinsics.checkNotNullParameter(o, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
        // Neither argument is inspected; both are only checked for null.
        return Boolean.TRUE;
    }
}
