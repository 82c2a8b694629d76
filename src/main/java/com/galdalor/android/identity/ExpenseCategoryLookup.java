/*
 * Defers a category-code lookup for a transaction. Each invoke resolves the category-codes
 * repository from the resolver's components at call time and queries it with the transaction's
 * category id.
 */
package com.galdalor.android.identity;

import java.util.Set;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExpenseCategoryLookup extends Lambda implements Function0 {

    final LazyResolverContext resolver;
    final TransactionSource transactionSource;

    public ExpenseCategoryLookup(LazyResolverContext spendingInsightsResolver, TransactionSource transactionSource) {
        super(0);
        this.resolver = spendingInsightsResolver;
        this.transactionSource = transactionSource;
    }

    @Override
    @Nullable
    public final Set<String> invoke() {
        return this.resolver.getComponents().getCategoryCodesRepository()
                .getCategoryCodes(this.transactionSource.getTransaction().getCategoryId());
    }
}
