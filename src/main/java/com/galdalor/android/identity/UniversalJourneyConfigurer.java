/*
 * Fills a UniversalJourneyConfigurations builder with a configuration source for each journey: the
 * shared factory instances for payments, identity, account statements, accounts, settings and
 * cards management, plus an AppJourneyProvider for the "more" entry built from the stored
 * application. Each setter receives a function object rather than a finished configuration, so the
 * configurations are built when those functions are called, not inside configure.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.ZaldedorApplication;
import com.galdalor.android.retail.journey.app.universal.UniversalJourneyConfigurations;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UniversalJourneyConfigurer extends Lambda<Unit> implements Function1<UniversalJourneyConfigurations.Builder, Unit> {
    final ZaldedorApplication application;

    public UniversalJourneyConfigurer(ZaldedorApplication zaldedorApplication) {
        super(1);
        this.application = zaldedorApplication;
    }

    public final void configure(@NotNull UniversalJourneyConfigurations.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$UniversalJourneyConfigurations");
        builder.setInternalPaymentConfiguration(PaymentJourneyFactory.INSTANCE);
        builder.setIdentityConfiguration(DataJourneyFactory.INSTANCE);
        builder.setAccountStatementsConfiguration(AccountJourneyFactory.INSTANCE);
        builder.setAccountsConfiguration(CardJourneyFactory.INSTANCE);
        // Unlike the shared INSTANCE factories, this provider is created anew on each configure
        // call and carries the application.
        builder.setMoreConfiguration(new AppJourneyProvider(application));
        builder.setSettingsConfiguration(ReviewJourneyFactory.INSTANCE);
        builder.setCardsManagementConfiguration(CardsManagementJourneyFactory.INSTANCE);
    }

    @Override
    public Unit invoke(UniversalJourneyConfigurations.Builder obj) {
        configure(obj);
        return Unit.INSTANCE;
    }
}
