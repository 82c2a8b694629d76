/*
 * Binds the spacing row of the notification settings list. After null checks it sets nothing on
 * the view.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarginBinder extends Lambda implements Function2 {
    public static final MarginBinder INSTANCE = new MarginBinder();

    public MarginBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Casting to EmptyHolder2 still throws ClassCastException for any other item type, even
        // though nothing is bound.
        bindMargin((DelegateViewHolder)o, (EmptyHolder2)o2);
        return Unit.INSTANCE;
    }

    public final void bindMargin(@NotNull final DelegateViewHolder delegateViewHolder, @NotNull final EmptyHolder2 emptyHolder2) {
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$$receiver");
        // The checks are the only work done; the row's look comes entirely from its layout.
        Intrinsics.checkNotNullParameter(emptyHolder2, "it");
    }
}
