/*
 * Builds an InterestDetails2 by giving a fresh Builder to the block to fill in and then calling
 * build(). The block only sets values and never builds.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class InterestDetailsFactory {

    public static final InterestDetails2 create(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        InterestDetails2.Builder builder = new InterestDetails2.Builder();
        block.invoke(builder);
        return builder.build();
    }

}
