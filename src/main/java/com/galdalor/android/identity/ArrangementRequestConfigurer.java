/*
 * A one-argument function object that fills an ArrangementRequestParams builder with the
 * arrangement id of the owning ChildLoansViewModel's loan summary. invoke casts its argument to
 * the builder, calls configureRequest and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArrangementRequestConfigurer extends Lambda implements Function1 {
    final ChildLoansViewModel owner;

    public ArrangementRequestConfigurer(ChildLoansViewModel childLoansViewModel) {
        super(1);
        this.owner = childLoansViewModel;
    }

    public final void configureRequest(@NotNull ArrangementRequestParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$GetArrangementRequestParams");
        // The id is read from the view model each time this runs, not captured at construction, so
        // it follows the current loan summary.
        builder.setArrangementId(this.owner.getProdSummaryLoan().getArrangementId());
    }

    @Override
    public Object invoke(Object p1) {
        configureRequest((ArrangementRequestParams.Builder) p1);
        return Unit.INSTANCE;
    }
}
