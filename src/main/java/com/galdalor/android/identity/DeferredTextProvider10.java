/*
 * Zero-argument function that, on each call, looks up the repository of its DeferredTextOwner and
 * returns that repository's text, which may be null. Nothing is cached, so each call reads the
 * current state.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider10 extends Lambda implements Function0 {
    final DeferredTextOwner holder;

    public DeferredTextProvider10(final DeferredTextOwner holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.repositoryOf(this.holder).getText();
    }
}
