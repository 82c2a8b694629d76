/*
 * Builds FieldEditorExitArgs by letting the given block configure a fresh Builder, then calling
 * build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDslKt6 {
    public static final FieldEditorExitArgs build(Function1 builder) {
        Intrinsics.checkNotNullParameter(builder, "block");
        FieldEditorExitArgs.Builder builder2 = new FieldEditorExitArgs.Builder();
        builder.invoke(builder2);
        return builder2.build();
    }
}
