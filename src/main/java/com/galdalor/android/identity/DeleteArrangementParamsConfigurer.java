/*
 * Builder lambda that sets the arrangement id captured at construction on a
 * DeleteArrangementAggregationDataParams builder. invoke casts its argument to that builder, calls
 * configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteArrangementParamsConfigurer extends Lambda implements Function1 {
    final String arrangementId;
    public DeleteArrangementParamsConfigurer(String arrangementId) {
        super(1);
        this.arrangementId = arrangementId;
    }
    public final void configure(@NotNull DeleteArrangementAggregationDataParams.DeleteArrangementAggregationDataParamsBuilder DeleteArrangementAggregationDataParams) {
        // A null builder fails here, before any field is set.
        Intrinsics.checkNotNullParameter(DeleteArrangementAggregationDataParams, "$this$DeleteArrangementAggregationDataParams");
        DeleteArrangementAggregationDataParams.setArrangementId(arrangementId);
    }
    @Override
    public Object invoke(Object value) {
        // An argument of any other type fails this cast with ClassCastException.
        configure((DeleteArrangementAggregationDataParams.DeleteArrangementAggregationDataParamsBuilder) value);
        return Unit.INSTANCE;
    }
}
