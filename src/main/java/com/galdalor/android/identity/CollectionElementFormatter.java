package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class CollectionElementFormatter extends Lambda implements Function1 {
    final CollectionOwner owner;

    public CollectionElementFormatter(final CollectionOwner owner) {
        super(0x1);
        this.owner = owner;
    }

    @Override
    @NotNull
    public final CharSequence invoke(final Object it) {
        // A collection that contains itself prints "(this Collection)" instead of recursing; a
        // null element prints "null".
        return (it == this.owner) ? "(this Collection)" : String.valueOf(it);
    }
}
