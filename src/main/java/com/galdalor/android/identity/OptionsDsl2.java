/*
 * Builds a FavoriteAccountsListUiDataMapper by applying the caller's block to a new Builder and
 * returning the built result. The block's return value is ignored, and a null block is rejected
 * before a builder is created.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OptionsDsl2 {
    public static final FavoriteAccountsListUiDataMapper create(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        FavoriteAccountsListUiDataMapper.Builder builder = new FavoriteAccountsListUiDataMapper.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
