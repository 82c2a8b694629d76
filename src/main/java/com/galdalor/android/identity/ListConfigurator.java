package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the product action mapper of the transactions list. It keeps the advertising preferences
 * and the quick-actions router it is given; the builder keeps its per-product defaults, which are
 * built from the default quick action buttons.
 */
public final class ListConfigurator extends Lambda implements Function1 {

    final AdvertisingPreferences advertisingPreferences;
    final TransactionsListQuickActionsRouter router;

    public ListConfigurator(AdvertisingPreferences advertisingPreferences, TransactionsListQuickActionsRouter router) {
        super(1);
        this.advertisingPreferences = advertisingPreferences;
        this.router = router;
    }

    public final void configure(@NotNull ProductActionMapper.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ProductActionMapper");
    }

    @Override
    public Object invoke(Object obj) {
        configure((ProductActionMapper.Builder) obj);
        return Unit.INSTANCE;
    }
}
