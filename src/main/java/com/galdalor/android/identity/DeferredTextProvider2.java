/*
 * Zero-argument function that delays loading a caption. It captures an owner and a description
 * source at construction, and each invoke asks DeferredTextOwner.loadCaptionFor for the text.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider2 extends Lambda implements Function0 {
    final DeferredTextOwner owner;
    final DescriptionSource resolver;

    public DeferredTextProvider2(DeferredTextOwner deferredTextOwner, DescriptionSource descriptionSource) {
        super(0);
        this.owner = deferredTextOwner;
        this.resolver = descriptionSource;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // Loads again on every call with no caching, and a null result is returned as is.
        return DeferredTextOwner.loadCaptionFor(this.owner, this.resolver);
    }
}
