/*
 * Builder lambda that copies the external state id, state and additions from a StateItem into a
 * ProductState.Builder; the untyped invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.StateItem;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStateInitializer extends Lambda implements Function1 {
    final StateItem item;

    public ProductStateInitializer(final StateItem item) {
        super(1);
        this.item = item;
    }

    public final void configureState(@NotNull final ProductState.Builder $this$ProductState) {
        Intrinsics.checkNotNullParameter($this$ProductState, "$this$ProductState");
        // Values pass straight through with no mapping or defaults, so whatever the item holds,
        // null included, is given to the builder.
        $this$ProductState.setExternalStateId(item.getExternalStateId());
        $this$ProductState.setState(item.getState());
        $this$ProductState.setAdditions(item.getAdditions());
    }

    @Override
    public Object invoke(Object o) {
        configureState((ProductState.Builder) o);
        return Unit.INSTANCE;
    }
}
