/*
 * Builder-style entry point: a new ModelBuilder is passed to the block for configuration, then
 * built into UserPreferences3. A null block throws before anything is built.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UserPreferencesBuilderKt {
    public static final UserPreferences3 buildUserPreferences(Function1 singleArgBlock) {
        Intrinsics.checkNotNullParameter(singleArgBlock, "block");
        UserPreferences3.ModelBuilder modelBuilder = new UserPreferences3.ModelBuilder();
        singleArgBlock.invoke(modelBuilder);
        return modelBuilder.build();
    }
}
