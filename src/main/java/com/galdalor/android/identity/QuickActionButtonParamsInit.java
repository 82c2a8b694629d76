/*
 * Fills a quick-action button parameters builder with a credit card product and with the
 * configuration held by an account list mapper.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonParamsInit extends Lambda implements Function1 {
    final CreditCard2 params;
    final AccountListMapper provider;

    public QuickActionButtonParamsInit(CreditCard2 creditCard2, AccountListMapper accountListMapper) {
        super(1);
        this.params = creditCard2;
        this.provider = accountListMapper;
    }

    public final void configure(@NotNull QuickActionButtonProviderParams.Builder $this$QuickActionButtonProviderParams) {
        Intrinsics.checkNotNullParameter($this$QuickActionButtonProviderParams, "$this$QuickActionButtonProviderParams");
        $this$QuickActionButtonProviderParams.setProduct(this.params);
        // The configuration is read from the mapper each time this runs, not captured when the
        // object is built.
        $this$QuickActionButtonProviderParams.setConfiguration(AccountListMapper.configOf(this.provider));
    }

    @Override
    public Object invoke(Object builder) {
        // Entry point used when this object is called as a Function1. The argument must be a
        // QuickActionButtonProviderParams.Builder.
        configure((QuickActionButtonProviderParams.Builder) builder);
        return Unit.INSTANCE;
    }
}
