/*
 * Builder lambda that fills an AccountDetailsProviderParams builder from the provider params and
 * document metadata captured at construction. invoke casts its argument to the builder, delegates
 * to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsParamsConfigurer2 extends Lambda implements Function1 {
    final AccountDetailsProviderParams provider;
    final DocumentMetadata details;
    public AccountDetailsParamsConfigurer2(AccountDetailsProviderParams provider, DocumentMetadata details) {
        super(1);
        this.provider = provider;
        this.details = details;
    }
    public final void configure(@NotNull AccountDetailsProviderParams.Builder AccountDetailsProviderParams) {
        Intrinsics.checkNotNullParameter(AccountDetailsProviderParams, "$this$AccountDetailsProviderParams");
        // The DTO is built anew on each call from both captured values, while the configuration is
        // copied straight from the provider.
        AccountDetailsProviderParams.setDto(QbFactory.create(new ExtraLoanInfoDocumentBuilder(provider, details)));
        AccountDetailsProviderParams.setConfiguration(provider.getConfiguration());
    }
    @Override
    public Object invoke(Object value) {
        configure((AccountDetailsProviderParams.Builder) value);
        return Unit.INSTANCE;
    }
}
