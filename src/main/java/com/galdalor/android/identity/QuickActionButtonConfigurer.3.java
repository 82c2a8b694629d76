package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class QuickActionButtonConfigurer extends x0a implements x88 {
    final DebitCard2 provider;
    final AccountListMapper config;

    public QuickActionButtonConfigurer(DebitCard2 util, AccountListMapper autoValue_AccountListMapper) {
        super(1);
        this.provider = util;
        this.config = autoValue_AccountListMapper;
    }

    @Override
    public Object invoke(Object obj) {
        configure((QuickActionButtonProviderParams.Builder) obj);
        return ogj.a;
    }

    /**
     * Both values come from the constructor, so every builder configured by this instance gets the
     * same product and configuration.
     */
    public final void configure(@NotNull QuickActionButtonProviderParams.Builder $this$QuickActionButtonProviderParams) {
        qa9.p($this$QuickActionButtonProviderParams, "$this$QuickActionButtonProviderParams");
        $this$QuickActionButtonProviderParams.setProduct(this.provider);
        $this$QuickActionButtonProviderParams.setConfiguration(AccountListMapper.configOf(this.config));
    }
}
