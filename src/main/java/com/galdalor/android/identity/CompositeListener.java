/*
 * Fans one handler's calls out to two wrapped handlers, with first before second every time.
 * update forwards its five flags unchanged to both. register calls onRegister on both and returns
 * a release function built around this composite.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CompositeListener extends NoOpPluginHandler {
    @NotNull
    private final NoOpPluginHandler first;
    @NotNull
    private final NoOpPluginHandler second;

    public CompositeListener(@NotNull NoOpPluginHandler noOpPluginHandler, @NotNull NoOpPluginHandler noOpPluginHandler2) {
        Intrinsics.checkNotNullParameter(noOpPluginHandler, "first");
        Intrinsics.checkNotNullParameter(noOpPluginHandler2, "second");
        this.first = noOpPluginHandler;
        this.second = noOpPluginHandler2;
    }

    @Override
    public void update(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        this.first.update(z, z2, z3, z4, z5);
        // The order is fixed: second receives each update after first, with identical arguments.
        this.second.update(z, z2, z3, z4, z5);
    }

    @Override
    @NotNull
    public Function0 register() {
        this.first.onRegister();
        this.second.onRegister();
        // Both handlers are registered before the release function is created. If first.onRegister
        // throws, second is never registered and no release function is returned.
        return new CompositeListenerRelease(this);
    }

    @NotNull
    public final NoOpPluginHandler getFirst() {
        return this.first;
    }

    @NotNull
    public final NoOpPluginHandler getSecond() {
        return this.second;
    }
}
