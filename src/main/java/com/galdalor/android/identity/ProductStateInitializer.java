package com.galdalor.android.identity;

import com.galdalor.android.client.gen2.arrangementclient2.model.StateItem;

import org.jetbrains.annotations.NotNull;

/**
 * Copies external state id, state and additions from a StateItem into a ProductState builder
 * without changing them.
 */
public final class ProductStateInitializer extends LambdaBase implements OneArgFunction {
    final StateItem item;

    public ProductStateInitializer(final StateItem item) {
        super(1);
        this.item = item;
    }

    public final void configureState(@NotNull final ProductState.Builder $this$ProductState) {
        RuntimeChecks.checkParameter($this$ProductState, "$this$ProductState");
        $this$ProductState.setExternalStateId(item.getExternalStateId());
        $this$ProductState.setState(item.getState());
        $this$ProductState.setAdditions(item.getAdditions());
    }

    @Override
    public Object invoke(Object o) {
        configureState((ProductState.Builder) o);
        return VoidResult.INSTANCE;
    }
}
