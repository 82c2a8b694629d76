/*
 * Copies a NavigationTarget's fields into an AccountModel builder, as a one-argument Kotlin
 * function. invoke casts its argument to AccountModel.Builder, runs mapAccount on it and returns
 * Unit.
 */
package com.galdalor.android.identity;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountModelMapper extends Lambda implements Function1 {
    final NavigationTarget account;

    public AccountModelMapper(NavigationTarget target) {
        super(1);
        this.account = target;
    }

    public final void mapAccount(@NotNull AccountModel.Builder builder) {
        Double d;
        Intrinsics.checkNotNullParameter(builder, "$this$AccountModel");
        builder.setId(this.account.getId());
        builder.setName(this.account.getName());
        builder.setNumber(this.account.getNumber());
        // A null amount is passed to the builder as null. Any other value goes through
        // doubleValue, so the builder gets the nearest double and not the exact decimal.
        BigDecimal amount = this.account.getAmount();
        if (amount != null) {
            d = Double.valueOf(amount.doubleValue());
        } else {
            d = null;
        }
        builder.setAmount(d);
        builder.setCurrencyCode(this.account.getCurrencyCode());
    }

    @Override
    public Object invoke(Object obj) {
        mapAccount((AccountModel.Builder) obj);
        return Unit.INSTANCE;
    }
}
