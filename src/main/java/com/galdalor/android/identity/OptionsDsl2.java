package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class OptionsDsl2 {
    /**
     * Runs the block on a new builder, then builds; each call yields a new mapper.
     */
    public static final FavoriteAccountsListUiDataMapper create(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "block");
        FavoriteAccountsListUiDataMapper.Builder builder = new FavoriteAccountsListUiDataMapper.Builder();
        function1.invoke(builder);
        return builder.build();
    }
}
