/*
 * Returns, on each call, the deferred text held by the owner's text source.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResourceTextProvider2 extends Lambda implements Function0 {
    final DeferredTextOwner owner;

    public ResourceTextProvider2(DeferredTextOwner deferredTextOwner) {
        super(0);
        this.owner = deferredTextOwner;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // Nothing is cached: the owner's text source is looked up again on every invoke.
        return DeferredTextOwner.textSourceOf(this.owner).getText();
    }
}
