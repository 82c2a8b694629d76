/*
 * A no-argument function that, when invoked, asks DeferredTextOwner.loadCaptionFor for a caption
 * using the owner and DescriptionSource captured at construction; the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolveDeferredText extends Lambda implements Function0 {
    final DeferredTextOwner owner;
    final DescriptionSource config;

    public ResolveDeferredText(DeferredTextOwner deferredTextOwner, DescriptionSource descriptionSource) {
        super(0);
        this.owner = deferredTextOwner;
        this.config = descriptionSource;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.loadCaptionFor(this.owner, this.config);
    }
}
