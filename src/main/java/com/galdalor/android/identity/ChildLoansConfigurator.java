/*
 * Kotlin one-argument lambda that fills a ChildLoansConfigurationParams.Builder. It sets the
 * captured LoanInfo as the parent loan, adds the provider's journey configuration, and returns
 * Unit from invoke.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChildLoansConfigurator extends Lambda implements Function1 {
    final LoanInfo userContext;
    final JourneyConfigProvider provider;

    public ChildLoansConfigurator(LoanInfo userContext, JourneyConfigProvider provider) {
        super(1);
        this.userContext = userContext;
        this.provider = provider;
    }

    public final void configureParams(@NotNull ChildLoansConfigurationParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$ChildLoansConfigurationProviderParams");
        builder.setParentLoan(this.userContext);
        // The configuration is fetched on every call, not captured at construction.
        builder.setJourneyConfiguration(this.provider.getJourneyConfig());
    }

    @Override
    public Object invoke(Object o) {
        this.configureParams((ChildLoansConfigurationParams.Builder) o);
        return Unit.INSTANCE;
    }
}
