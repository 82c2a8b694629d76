package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class QuickActionButtonConfigurer3 extends x0a implements x88 {

    final Query configProvider;

    public QuickActionButtonConfigurer3(Query configProvider) {
        super(1);
        this.configProvider = configProvider;
    }

    public final void configure(@NotNull QuickActionButtonConfigurationProviderParams.Builder builder) {
        qa9.p(builder, "$this$QuickActionButtonConfigurationProviderParams");
        builder.setJourneyConfiguration(configProvider.getConfiguration());
    }

    @Override
    public Object invoke(Object object) {
        configure((QuickActionButtonConfigurationProviderParams.Builder) object);
        return KotlinUnit.UNIT;
    }
}
