package com.galdalor.android.identity;

public abstract class ConfigDslKt6 {
    /**
     * Applies the block to a fresh builder, then builds; no builder is shared between calls.
     */
    public static final FieldEditorExitArgs build(x88 builder) {
        qa9.p(builder, "block");
        FieldEditorExitArgs.Builder builder2 = new FieldEditorExitArgs.Builder();
        builder.invoke(builder2);
        return builder2.build();
    }
}
