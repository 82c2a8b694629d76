/*
 * Builds a CreatePocketGoalScreenConfiguration by applying the initializer to a new builder and
 * returning what it builds. A null initializer fails before any builder exists.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConfigDsl25 {
    public static final CreatePocketGoalScreenConfiguration configure(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        CreatePocketGoalScreenConfiguration.Builder $this$build$iv = new CreatePocketGoalScreenConfiguration.Builder();
        initializer.invoke($this$build$iv);
        return $this$build$iv.build();
    }
}
