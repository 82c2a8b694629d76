/*
 * A Function1 lambda that fills a QuickActionButtonProviderParams builder. Invoke casts its
 * argument and calls configure, which sets the product and the configuration taken from the mapper
 * stored at construction.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonConfigurer4 extends Lambda implements Function1 {
    final DebitCard2 provider;
    /**
     * Only configOf reads this mapper, and it does so when configure runs, not at construction.
     */
    final AccountListMapper config;

    public QuickActionButtonConfigurer4(DebitCard2 util, AccountListMapper autoValue_AccountListMapper) {
        super(1);
        this.provider = util;
        this.config = autoValue_AccountListMapper;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast throws ClassCastException for any argument that is not this builder. Unit is
        // returned to satisfy the Function1 contract.
        configure((QuickActionButtonProviderParams.Builder) obj);
        return Unit.INSTANCE;
    }

    /**
     * Both values come from the constructor, so every builder configured by this instance gets the
     * same product and configuration.
     */
    public final void configure(@NotNull QuickActionButtonProviderParams.Builder $this$QuickActionButtonProviderParams) {
        Intrinsics.checkNotNullParameter($this$QuickActionButtonProviderParams, "$this$QuickActionButtonProviderParams");
        $this$QuickActionButtonProviderParams.setProduct(this.provider);
        // configOf is called anew on every configure call rather than cached in a field, so the
        // builder gets whatever it returns at that moment.
        $this$QuickActionButtonProviderParams.setConfiguration(AccountListMapper.configOf(this.config));
    }
}
