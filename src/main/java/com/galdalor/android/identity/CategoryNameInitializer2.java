/*
 * Builder block that fills a CategoryNameProviderParams.Builder from a captured statement item and
 * mapper. invoke casts its argument to that builder, sets the category id and then the statements
 * configuration, and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryNameInitializer2 extends Lambda implements Function1 {
    final AccountStatementItem category;
    final AccountStatementMapper2 nameProvider;

    public CategoryNameInitializer2(AccountStatementItem accountStatementItem, AccountStatementMapper2 accountStatementMapper2) {
        super(1);
        this.category = accountStatementItem;
        this.nameProvider = accountStatementMapper2;
    }

    public final void configure(@NotNull CategoryNameProviderParams.Builder CategoryNameProviderParams) {
        Intrinsics.checkNotNullParameter(CategoryNameProviderParams, "$this$CategoryNameProviderParams");
        // String.valueOf accepts the category whatever its type; if getCategory gives a null
        // reference, the id becomes the four-letter text null rather than a null id.
        CategoryNameProviderParams.setCategoryId(String.valueOf(this.category.getCategory()));
        // The configuration is read through a static accessor on AccountStatementMapper2 that
        // takes the captured mapper instance.
        CategoryNameProviderParams.setStatementsConfiguration(AccountStatementMapper2.getStatementsConfiguration(this.nameProvider));
    }

    @Override
    public Object invoke(Object obj) {
        configure((CategoryNameProviderParams.Builder) obj);
        return Unit.INSTANCE;
    }
}
