/*
 * Single-method callback receiving a visitor and the transactions filter entry parameters.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public interface ElementVisitor {
    void accept(@NotNull ElementVisitor elementVisitor, @NotNull TransactionsFilterEntryParams transactionsFilterEntryParams);
}
