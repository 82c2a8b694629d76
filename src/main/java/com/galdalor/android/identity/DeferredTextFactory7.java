/*
 * Function object that, on every call, looks up a deferred caption through
 * DeferredTextOwner.loadCaptionFor for the captured owner and description source; the result is
 * not cached and may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextFactory7 extends Lambda implements Function0 {
    final DeferredTextOwner owner;
    final DescriptionSource source;

    public DeferredTextFactory7(DeferredTextOwner deferredTextOwner, DescriptionSource descriptionSource) {
        super(0);
        this.owner = deferredTextOwner;
        this.source = descriptionSource;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.loadCaptionFor(this.owner, this.source);
    }
}
