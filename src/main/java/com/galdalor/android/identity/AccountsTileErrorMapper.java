/*
 * Supplies a one-argument builder block that fills an AccountsTileErrorUiDataMapperParams.Builder
 * with the captured tile state and the fragment's view-all action, set as the journey
 * configuration. invoke casts its argument to that builder, delegates to fillErrorParams and
 * returns Unit.
 */
package com.galdalor.android.identity;


import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccountsTileErrorMapper extends Lambda implements Function1 {
    final ReplaceCardScreenState tileState;
    final AccountsTileFragment source;

    public AccountsTileErrorMapper(ReplaceCardScreenState replaceCardScreenState, AccountsTileFragment accountsTileFragment) {
        // The 1 passed to the Lambda base is the arity, matching the single builder argument.
        super(1);
        tileState = replaceCardScreenState;
        source = accountsTileFragment;
    }

    public final void fillErrorParams(@NotNull AccountsTileErrorUiDataMapperParams.Builder $this$AccountsTileErrorUiDataMapperParams) {
        Intrinsics.checkNotNullParameter($this$AccountsTileErrorUiDataMapperParams, "$this$AccountsTileErrorUiDataMapperParams");
        $this$AccountsTileErrorUiDataMapperParams.setTileState(tileState);
        // getViewAllAction is read each time the block runs, not at construction, so the
        // fragment's value at call time is used.
        $this$AccountsTileErrorUiDataMapperParams.setJourneyConfiguration(source.getViewAllAction());
    }

    @Override
    public Object invoke(Object builder) {
        fillErrorParams((AccountsTileErrorUiDataMapperParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
