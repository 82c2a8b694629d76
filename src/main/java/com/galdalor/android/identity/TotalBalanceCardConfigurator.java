/*
 * Function1 that fills a TutorialScreenBuilder for a total balance card. invoke casts its argument
 * and runs configure, which sets the configuration taken from the captured view holder and the
 * item from the captured tile model.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TotalBalanceCardConfigurator extends Lambda
        implements Function1 {

    public TotalBalanceCardConfigurator(TotalBalanceTileViewHolder $receiver, AccountTileModel $params) {
        super(1);
        this.$receiver = $receiver;
        this.$params = $params;
    }

    public final void configure(@NotNull TutorialScreen2.TutorialScreenBuilder $this$TotalBalanceCardItemProviderParams) {
        Intrinsics.checkNotNullParameter($this$TotalBalanceCardItemProviderParams, "$this$TotalBalanceCardItemProviderParams");
        // The configuration is read from the view holder on each call, so it reflects the holder's
        // state at that moment and not at construction.
        $this$TotalBalanceCardItemProviderParams.setConfiguration(TotalBalanceTileViewHolder.getConfiguration(this.$receiver));
        $this$TotalBalanceCardItemProviderParams.setItem(this.$params);
    }

    @Override
    public Object invoke(Object o) {
        this.configure((TutorialScreen2.TutorialScreenBuilder) o);
        return Unit.INSTANCE;
    }

    final TotalBalanceTileViewHolder $receiver;
    final AccountTileModel $params;
}
