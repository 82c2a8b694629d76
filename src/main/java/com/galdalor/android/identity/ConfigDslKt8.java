/*
 * Builds a BottomMenuItem by creating a fresh builder, letting the caller's block configure it,
 * then calling build; a null block fails before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt8 {
    public static final BottomMenuItem build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
