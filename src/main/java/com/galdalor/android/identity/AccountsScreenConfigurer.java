package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class AccountsScreenConfigurer extends LambdaBase implements SingleArgBlock {
    public AccountsScreenConfigurer(AccountsJourneyConfiguration.Builder builder) {
        super(1);
        this.$builder = builder;
    }

    @Override
    public Object invoke(Object obj) {
        configure((AccountUsageConfiguration.Builder) obj);
        return KotlinUnit.UNIT;
    }

    /**
     * The mapper is read from the journey builder when this runs, not when the configurer is
     * constructed.
     */
    public final void configure(@NotNull AccountUsageConfiguration.Builder builder) {
        Intrinsics.p(builder, "$this$AccountsScreenConfiguration");
        builder.setAccountUsageRepresentationUiDataMapper(this.$builder.getAccountUsageRepresentationUiDataMapper());
    }

    final AccountsJourneyConfiguration.Builder $builder;

}
