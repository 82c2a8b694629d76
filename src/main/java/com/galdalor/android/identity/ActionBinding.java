/*
 * Builds an Action by passing a new Action.Builder to the caller's block to configure, then
 * returning that builder's build() result.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActionBinding {

    /**
     * DSL Builder for [Action]
     */
    public final static Action build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Action.Builder builder = new Action.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
