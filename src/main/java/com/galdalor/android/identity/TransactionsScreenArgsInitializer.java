/*
 * Fills a transactions screen args builder from two sources: the selected product in the exit
 * params and the header info. The account id is resolved from the product, while name, type and
 * number come from the header. The amount is built separately through AmountConfigurer over the
 * same header info, and the product itself is set last.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Initializes the [TransactionsScreenArgs] instance.
 */
public final class TransactionsScreenArgsInitializer extends Lambda implements Function1 {
    final FavoritesScreenAccountSelectedExitNavigationParams accountProvider;
    final HeaderInfo customerProvider;

    /**
     * Initializes
     * @param accountProvider exit params holding the selected product
     * @param customerProvider header info with the account name, type and number
     */
    public TransactionsScreenArgsInitializer(FavoritesScreenAccountSelectedExitNavigationParams accountProvider, HeaderInfo customerProvider) {
        super(1);
        this.accountProvider = accountProvider;
        this.customerProvider = customerProvider;
    }

    /**
     * initializes [TransactionsScreenArgs] with following parameters.
     */
    public final void applyArgs(@NotNull TransactionsScreenArgs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsScreenArgs");
        ParcelableMarker2 product = this.accountProvider.getProduct();
        // The id is derived from the product rather than read from the header, so it matches the
        // product passed on below.
        builder.setAccountId(AccountIdResolver.resolve(product));
        builder.setAccountName(this.customerProvider.getAccountNameText());
        builder.setAccountType(this.customerProvider.getAccountTypeValue());
        builder.setAccountNumber(this.customerProvider.getAccountNumberText());
        // The amount is assembled by running AmountConfigurer through BuildUtils with the header
        // info.
        builder.setAmount(BuildUtils.build(new AmountConfigurer(this.customerProvider)));
        builder.setProduct(this.accountProvider.getProduct());
    }

    /**
     * Generic Function1 entry: casts to TransactionsScreenArgs.Builder and returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        applyArgs((TransactionsScreenArgs.Builder) o);
        return Unit.INSTANCE;
    }
}
