/*
 * On each invoke, creates a new ScopeStore over the sections container of the given
 * SectionsRenderer. The container is read at call time rather than at construction, so every call
 * yields a separate store.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DependencyProvider extends Lambda implements Function0 {
    final SectionsRenderer renderer;

    public DependencyProvider(SectionsRenderer sectionsRenderer) {
        super(0);
        this.renderer = sectionsRenderer;
    }

    @Override
    @NotNull
    public final ScopeStore invoke() {
        return new ScopeStore(SectionsRenderer.access$getSectionsContainer$p(this.renderer));
    }
}
