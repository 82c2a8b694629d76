/*
 * Kotlin one-argument function object that fills an AccountsTileErrorUiDataMapperParams builder.
 * It copies the captured screen state in as the tile state and the fragment's view-all action in
 * as the journey configuration.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsTileErrorParamsInitializer extends Lambda implements Function1 {
    final ReplaceCardScreenState error;
    final AccountsTileFragment mapper;

    public AccountsTileErrorParamsInitializer(ReplaceCardScreenState replaceCardScreenState, AccountsTileFragment accountsTileFragment) {
        // Arity 1 is recorded for Kotlin's Lambda base.
        super(1);
        this.error = replaceCardScreenState;
        this.mapper = accountsTileFragment;
    }

    public final void configureErrorParams(@NotNull AccountsTileErrorUiDataMapperParams.Builder builder) {
        Intrinsics.checkNotNullParameter((Object)builder, (String)"$this$AccountsTileErrorUiDataMapperParams");
        builder.setTileState(this.error);
        // The fragment is asked for its view-all action each time the lambda runs, not when it is
        // built.
        builder.setJourneyConfiguration(this.mapper.getViewAllAction());
    }

    @Override
    public Object invoke(Object object) {
        // Casts the generic argument to the builder, so any other type throws ClassCastException;
        // always returns Unit.
        this.configureErrorParams((AccountsTileErrorUiDataMapperParams.Builder)object);
        return Unit.INSTANCE;
    }
}
