package com.galdalor.android.identity;

public abstract class BlockBuilder2 {

    public static final StringListHolder create(Function1 block) {
        Intrinsics.p(block, "block");

        StringListHolder.Builder builder = new StringListHolder.Builder();
        block.invoke(builder);
        return builder.build();
    }
}
