/*
 * Stateless function mapping a SavingsAccount2 to its ProductState, which may be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemMapper3 extends Lambda implements Function1 {
    /**
     * One shared instance suffices because the mapper holds no state.
     */
    public static final ItemMapper3 INSTANCE = new ItemMapper3();

    public ItemMapper3() {
        super(1);
    }

    @Nullable
    public final ProductState mapToItem(@NotNull SavingsAccount2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState();
    }

    @Override
    public Object invoke(Object o) {
        // Any argument that is not a SavingsAccount2 fails here with ClassCastException.
        return mapToItem((SavingsAccount2) o);
    }
}
