package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DeleteArrangementParamsConfigurer extends LambdaBase implements Function1 {
    final String arrangementId;
    public DeleteArrangementParamsConfigurer(String arrangementId) {
        super(1);
        this.arrangementId = arrangementId;
    }
    /**
     * Sets only the arrangement id; invoke lets this class serve as the builder block.
     */
    public final void configure(@NotNull DeleteArrangementAggregationDataParams.Builder DeleteArrangementAggregationDataParams) {
        Intrinsics.p(DeleteArrangementAggregationDataParams, "$this$DeleteArrangementAggregationDataParams");
        DeleteArrangementAggregationDataParams.setArrangementId(arrangementId);
    }
    @Override
    public Object invoke(Object value) {
        configure((DeleteArrangementAggregationDataParams.Builder) value);
        return KotlinUnit.UNIT;
    }
}
