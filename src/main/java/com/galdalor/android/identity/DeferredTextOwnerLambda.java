/*
 * Returns the DeferredText currently held by the repository of the captured DeferredTextOwner; it
 * is read fresh on each invoke and may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextOwnerLambda extends Lambda implements Function0 {
    final DeferredTextOwner $this_with;

    public DeferredTextOwnerLambda(DeferredTextOwner deferredTextOwner) {
        super(0);
        this.$this_with = deferredTextOwner;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.repositoryOf(this.$this_with).getText();
    }
}
