/*
 * Treats any old item and any new EmptyHolder2 as having equal content. After null checks it
 * always returns TRUE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarginDiffer extends Lambda implements Function2 {
    public static final MarginDiffer INSTANCE = new MarginDiffer();

    public MarginDiffer() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Only the second argument is cast; the first may be any object.
        return areMarginsEqual(o, (EmptyHolder2)o2);
    }

    @NotNull
    public final Boolean areMarginsEqual(@NotNull final Object o, @NotNull final EmptyHolder2 emptyHolder2) {
        Intrinsics.checkNotNullParameter(o, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(emptyHolder2, "<anonymous parameter 1>");
        // Neither value is inspected, so margin rows never report a content change.
        return Boolean.TRUE;
    }
}
