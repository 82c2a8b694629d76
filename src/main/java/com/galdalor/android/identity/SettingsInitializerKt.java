/*
 * Builds a Workspace by running the caller's initializer on a new WorkspaceBuilder and then
 * calling build on it.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsInitializerKt {
    public static final Workspace initialize(Function1 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Workspace.WorkspaceBuilder builder = new Workspace.WorkspaceBuilder();
        // The initializer's return value is ignored; only the changes it makes to the builder
        // count.
        initializer.invoke(builder);
        return builder.build();
    }
}
