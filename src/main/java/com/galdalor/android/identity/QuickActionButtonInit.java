/*
 * One-argument function that fills a QuickActionButtonProviderParams builder from two captured
 * objects; invoke casts its argument and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuickActionButtonInit extends Lambda implements Function1 {

    final SearchResultDetails labelProvider;

    final AccountListMapper buttonProvider;

    public QuickActionButtonInit(SearchResultDetails searchResultDetails, AccountListMapper accountListMapper) {
        super(1);
        this.labelProvider = searchResultDetails;
        this.buttonProvider = accountListMapper;
    }

    public final void configure(@NotNull QuickActionButtonProviderParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$QuickActionButtonProviderParams");
        // The product is the captured SearchResultDetails itself, while the configuration is
        // derived from the AccountListMapper through configOf at each call.
        builder.setProduct(this.labelProvider);
        builder.setConfiguration(AccountListMapper.configOf(this.buttonProvider));
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not that builder fails the cast with ClassCastException.
        configure((QuickActionButtonProviderParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
