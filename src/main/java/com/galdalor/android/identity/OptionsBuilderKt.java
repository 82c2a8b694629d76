/*
 * Builds the transaction-details quick-action bottom sheet arguments by running a caller block
 * against a fresh builder and returning the built result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OptionsBuilderKt {

    public static final TransactionDetailsQuickActionItemsBottomSheetFragmentArgs createOptions(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        TransactionDetailsQuickActionItemsBottomSheetFragmentArgs.Builder builder$iv = new TransactionDetailsQuickActionItemsBottomSheetFragmentArgs.Builder();
        // The block mutates the builder in place; its return value is ignored.
        block.invoke(builder$iv);
        return builder$iv.build();
    }

}
