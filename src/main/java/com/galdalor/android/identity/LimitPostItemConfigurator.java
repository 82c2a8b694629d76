/*
 * Fills a Limit.Builder with the limit id of the view model's card limit and a captured BigDecimal
 * amount. It works as a one-argument Kotlin function whose invoke casts its argument to the
 * builder.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LimitPostItemConfigurator extends Lambda implements Function1 {
    final CardLimitViewModel viewModel;
    final BigDecimal amount;

    public final void configure(@NotNull Limit.Builder $this$LimitPostItem) {
        Intrinsics.checkNotNullParameter($this$LimitPostItem, "$this$LimitPostItem");
        // The card limit is read when configure runs, not at construction, so it reflects the view
        // model's state at that time.
        $this$LimitPostItem.setId(CardLimitViewModel.getCardLimit(viewModel).getLimitId());
        $this$LimitPostItem.setAmount(amount);
    }

    @Override
    public Object invoke(Object o) {
        this.configure((Limit.Builder)o);
        return Unit.INSTANCE;
    }
    public LimitPostItemConfigurator(CardLimitViewModel $captured_local_variable$0, BigDecimal $captured_local_variable$1) {
        super(1);
        this.viewModel = $captured_local_variable$0;
        this.amount = $captured_local_variable$1;
    }

}
