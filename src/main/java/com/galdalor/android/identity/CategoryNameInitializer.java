/*
 * One-argument builder block that fills a CategoryParams.Builder with the captured category name
 * and with the account statements configuration looked up through the captured mapper. invoke
 * adapts the untyped Function1 call to configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryNameInitializer extends Lambda implements Function1 {
    final String categoryName;
    final AccountStatementCategoryMapper provider;
    public CategoryNameInitializer(String str, AccountStatementCategoryMapper mapper) {
        super(1);
        this.categoryName = str;
        this.provider = mapper;
    }

    public final void configure(@NotNull CategoryParams.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$CategoryNameProviderParams");
        builder.setName(this.categoryName);
        // The configuration is read when the block runs, not at construction, so it reflects the
        // mapper's state at that moment.
        builder.setConfiguration(AccountStatementCategoryMapper.getAccountStatementsConfiguration(this.provider));
    }

    @Override
    public Object invoke(Object obj) {
        configure((CategoryParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
