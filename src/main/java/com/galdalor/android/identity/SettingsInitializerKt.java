package com.galdalor.android.identity;

public abstract class SettingsInitializerKt {
    /**
     * Applies the initializer to a new WorkspaceBuilder and returns the built Workspace.
     */
    public static final Workspace initialize(SingleArgBlock initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        Workspace.WorkspaceBuilder builder = new Workspace.WorkspaceBuilder();
        initializer.invoke(builder);
        return builder.build();
    }
}
