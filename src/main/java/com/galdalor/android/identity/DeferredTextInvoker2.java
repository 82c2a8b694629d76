/*
 * Defers a caption lookup: invoke passes the captured owner and description source to
 * DeferredTextOwner.loadCaptionFor and returns its result, so the lookup runs only when the
 * function is called, not when it is built.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextInvoker2 extends Lambda implements Function0 {

    final DescriptionSource source;
    final DeferredTextOwner owner;

    public DeferredTextInvoker2(DeferredTextOwner deferredTextOwner, DescriptionSource descriptionSource) {
        super(0);
        owner = deferredTextOwner;
        source = descriptionSource;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // May return null, as the annotation marks, so callers must handle a missing caption.
        return DeferredTextOwner.loadCaptionFor(owner, source);
    }
}
