/*
 * Sets the icon and background colours of the regular transaction icon style from the
 * iconTextColor and iconBackgroundColor theme attributes. TransactionsStyleConfigurer builds
 * transactionIconStyle with INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconStyleAttrConfigurer extends Lambda implements Function1 {
    public static final IconStyleAttrConfigurer INSTANCE = new IconStyleAttrConfigurer();

    public IconStyleAttrConfigurer() {
        super(1);
    }

    public final void configureIconStyle(@NotNull TransactionIconStyleConfiguration.Builder $this$TransactionIconStyleConfiguration) {
        Intrinsics.checkParameterIsNotNull($this$TransactionIconStyleConfiguration, "$this$TransactionIconStyleConfiguration");
        // Both colours are theme attribute references, in contrast to the fixed colour resources
        // that PendingIconStyleConfigurer uses.
        $this$TransactionIconStyleConfiguration.setIconColor(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor));
        $this$TransactionIconStyleConfiguration.setBackgroundColor(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor));
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any other argument type.
        configureIconStyle((TransactionIconStyleConfiguration.Builder) p1);
        return Unit.INSTANCE;
    }
}
