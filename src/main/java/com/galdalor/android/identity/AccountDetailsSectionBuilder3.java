/*
 * Fills in a details section builder from captured values: the title comes from the details that
 * ModelMappers derives from the provider params, and the rows are the list passed in. The object
 * is used as a one-argument function, so invoke casts its argument to the builder, applies
 * configure and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsSectionBuilder3 extends Lambda implements Function1 {
    final AccountDetailsProviderParams params;
    final List<AccountDetailsRow> rows;

    public AccountDetailsSectionBuilder3(AccountDetailsProviderParams accountDetailsProviderParams, List<AccountDetailsRow> list) {
        super(1);
        this.params = accountDetailsProviderParams;
        this.rows = list;
    }

    public final void configure(@NotNull AccountDetailsSection2.Builder config) {
        Intrinsics.checkNotNullParameter(config, "$this$AccountDetailsSection");
        config.setTitleValue(ModelMappers.getDetails(this.params).getTitle());
        config.setRowsValue(this.rows);
    }

    @Override
    public Object invoke(Object obj) {
        configure((AccountDetailsSection2.Builder) obj);
        return Unit.INSTANCE;
    }
}
