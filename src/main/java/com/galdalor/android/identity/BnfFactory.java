/*
 * A zero-argument function that makes new SectionLayoutParams over the renderer's sections
 * container each time it is invoked. The container is read at call time, not when the factory is
 * constructed.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** SectionsRenderer's lazy view adder: the layout params of its sections container. */
public final class BnfFactory extends Lambda implements Function0 {
    /**
     * The renderer whose sections container is read on every invoke.
     */
    final SectionsRenderer renderer;

    public BnfFactory(SectionsRenderer sectionsRenderer) {
        super(0);
        this.renderer = sectionsRenderer;
    }

    @Override
    @NotNull
    public final SectionLayoutParams invoke() {
        return new SectionLayoutParams(SectionsRenderer.access$getSectionsContainer$p(this.renderer));
    }
}
