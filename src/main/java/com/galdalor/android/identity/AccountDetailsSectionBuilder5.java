/*
 * Configuration lambda for an account-details section builder: it captures account-type parameters
 * and a row list, and when it is invoked with a builder it sets the section title and rows from
 * them.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsSectionBuilder5 extends Lambda implements Function1 {
    final AccountDetailsProviderParams $accountType;
    final List<AccountDetailsRow> $items;

    public AccountDetailsSectionBuilder5(AccountDetailsProviderParams accountDetailsProviderParams, List<AccountDetailsRow> list) {
        super(1);
        this.$accountType = accountDetailsProviderParams;
        this.$items = list;
    }

    /**
     * The title is found by mapping the captured account parameters through ModelMappers. The rows
     * are the captured list, passed on as is.
     */
    public final void configure(@NotNull AccountDetailsSection2.Builder builder2) {
        Intrinsics.checkNotNullParameter(builder2, "$this$AccountDetailsSection");
        builder2.setTitleValue(ModelMappers.map($accountType).getTitle());
        builder2.setRowsValue($items);
    }

    @Override
    public Object invoke(Object obj) {
        // Generic entry point. The argument must be a section builder or the cast throws, and Unit
        // is returned as the function result.
        configure((AccountDetailsSection2.Builder) obj);
        return Unit.INSTANCE;
    }
}
