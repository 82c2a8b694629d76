package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Factory for PocketReviewViewModel: three dependencies come from the scope, the entry params from
 * the caller.
 */
public final class PocketReviewViewModelDefinition extends LambdaBase implements BinaryFunction {
    public static final PocketReviewViewModelDefinition INSTANCE = new PocketReviewViewModelDefinition();

    public PocketReviewViewModelDefinition() {
        super(2);
    }

    @NotNull
    public final PocketReviewViewModel create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        // The caller must pass PocketReviewEntryParams as the first parameter; any other type
        // fails this cast.
        PocketReviewEntryParams entryParams = (PocketReviewEntryParams) parametersHolder.get(0);
        return new PocketReviewViewModel((PocketsJourneyConfiguration) scope2.get(Reflection.classOf(PocketsJourneyConfiguration.class), null, null),
                (OtpDataSource) scope2.get(Reflection.classOf(OtpDataSource.class), null, null),
                (DispatcherScope) scope2.get(Reflection.classOf(DispatcherScope.class), null, null), entryParams);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return create((Scope2) o, (ParametersHolder) o1);
    }
}
