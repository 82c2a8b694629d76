/*
 * Builds a ConversationStatusUpdate by creating a fresh Builder, letting the given block configure
 * it, then calling build; the block's return value is ignored.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class DslBuilder3 {
    public static final ConversationStatusUpdate build(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "initializer");
        ConversationStatusUpdate.Builder builder = new ConversationStatusUpdate.Builder();
        singleArgBlock.invoke(builder);
        return builder.build();
    }
}
