/*
 * One-argument function that fills a PocketGoalRequest.Builder with a captured goal amount and
 * with the request source derived from a captured GoalSource. invoke casts its argument to the
 * builder, so any other type throws ClassCastException, and it returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PocketGoalParamsConfigurer extends Lambda implements Function1 {
    final CurrencyAmount goal;
    final GoalSource source;

    public PocketGoalParamsConfigurer(CurrencyAmount goal, GoalSource source) {
        super(1);
        this.goal = goal;
        this.source = source;
    }

    public final void configure(@NotNull PocketGoalRequest.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CreatePocketGoalRequestParams");
        builder.setGoal(this.goal);
        builder.setSource(GoalSource.getRequestSource(this.source));
    }

    @Override
    public Object invoke(Object builder) {
        this.configure((PocketGoalRequest.Builder) builder);
        return Unit.INSTANCE;
    }
}
