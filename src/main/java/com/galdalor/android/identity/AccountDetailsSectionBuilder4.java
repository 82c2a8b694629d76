/*
 * A one-argument Kotlin lambda that fills an account details section builder. It sets the title
 * from the section title of the labels derived from the captured params, and sets the rows to the
 * captured list. The typed invoke does the work; the generic invoke casts its argument to the
 * builder and returns Unit.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsSectionBuilder4 extends Lambda implements Function1 {
    final AccountDetailsProviderParams context;
    final List<AccountDetailsRow> items;

    public AccountDetailsSectionBuilder4(AccountDetailsProviderParams accountDetailsProviderParams, List<AccountDetailsRow> list) {
        super(1);
        this.context = accountDetailsProviderParams;
        this.items = list;
    }

    public final void invoke(@NotNull AccountDetailsSection2.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$AccountDetailsSection");
        builder.setTitleValue(ModelMappers.labelsOf(this.context).getSectionTitle());
        builder.setRowsValue(this.items);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((AccountDetailsSection2.Builder) obj);
        return Unit.INSTANCE;
    }
}
