/*
 * Fills an error-params builder for the accounts tile. The constructor captures a tile state and
 * the fragment. Each invoke casts its one argument to AccountsTileErrorUiDataMapperParams.Builder,
 * sets the tile state, sets the fragment's view-all action as the journey configuration, and
 * returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountsTileErrorParamsLambda extends Lambda implements Function1 {
    final AccountsTileFragment source;
    final TransactionTileState errorData;

    public AccountsTileErrorParamsLambda(TransactionTileState tileState, AccountsTileFragment accountsTileFragment) {
        super(1);
        this.errorData = tileState;
        this.source = accountsTileFragment;
    }

    public final void configureTileError(@NotNull AccountsTileErrorUiDataMapperParams.Builder AccountsTileErrorUiDataMapperParams) {
        Intrinsics.checkNotNullParameter(AccountsTileErrorUiDataMapperParams, "$this$AccountsTileErrorUiDataMapperParams");
        AccountsTileErrorUiDataMapperParams.setTileState(this.errorData);
        // The view-all action is read from the fragment when the lambda runs, not at construction,
        // so the builder gets whatever the fragment returns at that moment.
        AccountsTileErrorUiDataMapperParams.setJourneyConfiguration(this.source.getViewAllAction());
    }

    @Override
    public Object invoke(Object obj) {
        configureTileError((AccountsTileErrorUiDataMapperParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
