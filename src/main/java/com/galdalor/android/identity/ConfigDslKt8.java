package com.galdalor.android.identity;

/**
 * Runs the initializer on a fresh builder, then builds, so the initializer's settings are what
 * build() sees.
 */
public abstract class ConfigDslKt8 {
    public static final BottomMenuItem build(SingleArgBlock singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        // A new builder on each call, so two calls never share state.
        BottomMenuItem.BottomMenuItemBuilder builder = new BottomMenuItem.BottomMenuItemBuilder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
