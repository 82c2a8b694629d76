/*
 * Fills the entry params of the travel notice overview screen with card items from the captured
 * source, as a one-argument Kotlin function that returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeEntryConfigurer extends Lambda implements Function1 {
    final TravelNoticeSource source;

    public TravelNoticeEntryConfigurer(TravelNoticeSource source) {
        super(1);
        this.source = source;
    }

    public final void applyTo(@NotNull TravelNoticeOverviewScreenEntryParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TravelNoticeOverviewScreenEntryParams");
        // Card items are read from the source on each call, not when the configurer is built.
        builder.setCardItems(source.getCardItems());
    }

    @Override
    public Object invoke(Object object) {
        // Any argument that is not the builder fails with ClassCastException.
        applyTo((TravelNoticeOverviewScreenEntryParams.Builder)object);

        return kotlin.Unit.INSTANCE;
    }
}
