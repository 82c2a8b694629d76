/*
 * Fold step that keeps the first element that is a csh: once found is non-null it is returned as
 * is, so later elements are ignored, and an element that isn't a csh yields null.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ContextElementMerger extends Lambda implements BinaryFunction {
    public static final ContextElementMerger INSTANCE = new ContextElementMerger();

    public ContextElementMerger() {
        super(2);
    }

    @Nullable
    public final csh combine(@Nullable csh found, @NotNull ss4.a element) {
        if (found != null) {
            return found;
        }
        if (element instanceof csh) {
            return (csh) element;
        }
        return null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Untyped entry point; arguments of other types fail the casts.
        return combine((csh) obj, (ss4.a) obj2);
    }
}
