package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The review's entry built from the goal step's exit: the pocket to create, as the goal step left it. */
public final class ReviewArgumentsBuilder extends Lambda implements Function1 {
    private final CreatePocketGoalScreenExitParams exitParams;

    public ReviewArgumentsBuilder(CreatePocketGoalScreenExitParams exitParams) {
        super(1);
        this.exitParams = exitParams;
    }

    @Override
    public Object invoke(Object builder) {
        ((PocketReviewEntryParams.Builder) builder).setRequestParams(exitParams.getRequestParams());
        return Unit.INSTANCE;
    }
}
