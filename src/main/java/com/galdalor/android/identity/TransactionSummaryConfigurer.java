/*
 * Configures the transaction summary mapper builder by setting TransactionSummarySubtitleMapper as
 * its category mapper. TransactionDetailsConfigurer passes INSTANCE to the
 * TransactionSummaryUiDataMapper function.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionSummaryConfigurer extends Lambda implements Function1 {
    public static final TransactionSummaryConfigurer INSTANCE = new TransactionSummaryConfigurer();

    public TransactionSummaryConfigurer() {
        super(1);
    }

    public final void configureSummary(@NotNull TransactionSummaryUiDataMapper.TransactionSummaryUiDataMapperBuilder $this$TransactionSummaryUiDataMapper) {
        Intrinsics.checkParameterIsNotNull($this$TransactionSummaryUiDataMapper, "$this$TransactionSummaryUiDataMapper");
        // The installed mapper returns the pending description for transactions with a pending
        // billing status and the category text otherwise.
        $this$TransactionSummaryUiDataMapper.setCategoryMapper(TransactionSummarySubtitleMapper.INSTANCE);
    }

    @Override
    public Object invoke(Object p1) {
        configureSummary((TransactionSummaryUiDataMapper.TransactionSummaryUiDataMapperBuilder) p1);
        return Unit.INSTANCE;
    }
}
