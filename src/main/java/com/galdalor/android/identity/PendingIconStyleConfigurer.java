/*
 * Sets the icon style of pending transactions from fixed colour resources instead of theme
 * attributes. TransactionsStyleConfigurer builds pendingTransactionIconStyle with INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PendingIconStyleConfigurer extends Lambda implements Function1 {
    public static final PendingIconStyleConfigurer INSTANCE = new PendingIconStyleConfigurer();

    public PendingIconStyleConfigurer() {
        super(1);
    }

    public final void configurePendingIcon(@NotNull TransactionIconStyleConfiguration.Builder $this$TransactionIconStyleConfiguration) {
        Intrinsics.checkParameterIsNotNull($this$TransactionIconStyleConfiguration, "$this$TransactionIconStyleConfiguration");
        // ColorResource names a colour directly, so these colours do not come from the theme
        // attributes that the other two icon styles read.
        $this$TransactionIconStyleConfiguration.setIconColor(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.pedningTransactionColor));
        $this$TransactionIconStyleConfiguration.setBackgroundColor(new TextColor.ColorResource(com.galdalor.android.retail.app.common.R.color.grey_light));
    }

    @Override
    public Object invoke(Object p1) {
        configurePendingIcon((TransactionIconStyleConfiguration.Builder) p1);
        return Unit.INSTANCE;
    }
}
