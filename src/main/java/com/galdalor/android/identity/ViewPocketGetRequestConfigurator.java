/*
 * One-argument function that sets the pocket id on a ViewPocketGetRequestParams builder. The id
 * comes from the stored view model's entry parameters through a static accessor. invoke casts its
 * argument to the builder and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewPocketGetRequestConfigurator extends Lambda implements Function1 {
    final PocketTransactionsViewModel owner;

    public ViewPocketGetRequestConfigurator(PocketTransactionsViewModel owner) {
        super(1);
        this.owner = owner;
    }

    public final void configureRequest(@NotNull ViewPocketGetRequestParams.Builder $this$ViewPocketGetRequestParams) {
        Intrinsics.checkNotNullParameter($this$ViewPocketGetRequestParams, "$this$ViewPocketGetRequestParams");
        // The id is read from the view model at call time, not when this function is created.
        $this$ViewPocketGetRequestParams.setPocketId(PocketTransactionsViewModel.getEntryParams(this.owner).getPocketId());
    }

    @Override
    public Object invoke(Object value) {
        this.configureRequest((ViewPocketGetRequestParams.Builder)value);
        return Unit.INSTANCE;
    }
}
