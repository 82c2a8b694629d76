/*
 * Builder lambda that fills TransactionsScreenArgs from a captured Account3 and attaches a
 * captured screen argument as the product. invoke casts its argument to the builder and returns
 * Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsArgsConfigurer extends Lambda implements Function1 {
    final Account3 source;
    final ParcelableMarker2 screenArgument;

    public TransactionsArgsConfigurer(Account3 source, ParcelableMarker2 screenArgument) {
        super(1);
        this.source = source;
        this.screenArgument = screenArgument;
    }

    /**
     * Five account fields are copied one-to-one. The product comes from screenArgument, not from
     * the account, so both captured values must describe the same product for the screen to be
     * consistent.
     */
    public final void configureTransactionsArgs(@NotNull TransactionsScreenArgs.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$TransactionsScreenArgs");
        builder.setAccountId(source.getAccountId());
        builder.setAccountName(source.getAccountName());
        builder.setAccountType(source.getAccountType());
        builder.setAccountNumber(source.getAccountNumber());
        builder.setAmount(source.getAmount());
        builder.setProduct(screenArgument);
    }

    @Override
    public Object invoke(Object value) {
        configureTransactionsArgs((TransactionsScreenArgs.Builder) value);
        return Unit.INSTANCE;
    }
}
