package com.galdalor.android.identity;

public abstract class ActionBinding {

    /**
     * DSL Builder for [Action]
     */
    public final static Action build(Function1 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        Action.Builder builder = new Action.Builder();
        // The block configures the builder before build() is called on it.
        block.invoke(builder);
        return builder.build();
    }
}
