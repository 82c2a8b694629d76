/*
 * Builds a TransactionRowItem by giving a fresh Builder to the block to fill in and then calling
 * build(). The block only sets values and never builds.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransactionRowItemFactory {

    public static final TransactionRowItem create(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionRowItem.Builder builder = new TransactionRowItem.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
