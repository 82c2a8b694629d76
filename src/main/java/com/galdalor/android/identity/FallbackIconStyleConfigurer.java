/*
 * Sets the icon and background colours of the merchant-logo icon style from theme attributes.
 * TransactionsStyleConfigurer builds that style with INSTANCE.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FallbackIconStyleConfigurer extends Lambda implements Function1 {
    public static final FallbackIconStyleConfigurer INSTANCE = new FallbackIconStyleConfigurer();

    public FallbackIconStyleConfigurer() {
        super(1);
    }

    public final void configureFallbackIconStyle(@NotNull TransactionIconStyleConfiguration.Builder $this$TransactionIconStyleConfiguration) {
        Intrinsics.checkParameterIsNotNull($this$TransactionIconStyleConfiguration, "$this$TransactionIconStyleConfiguration");
        // These are the same two theme attributes that IconStyleAttrConfigurer sets, so the
        // merchant-logo style and the regular style get the same colours.
        $this$TransactionIconStyleConfiguration.setIconColor(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconTextColor));
        $this$TransactionIconStyleConfiguration.setBackgroundColor(new TextColor.AttributeColor(com.galdalor.android.retail.app.common.R.attr.iconBackgroundColor));
    }

    @Override
    public Object invoke(Object p1) {
        // The cast throws ClassCastException for any other argument type.
        configureFallbackIconStyle((TransactionIconStyleConfiguration.Builder) p1);
        return Unit.INSTANCE;
    }
}
