/*
 * Zero-argument supplier of the secondary DeferredText held by the owner's repository. The
 * repository is looked up anew on every call, so the result is its current value, possibly null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSecondaryTextProvider extends Lambda implements Function0 {
    final DeferredTextOwner owner;

    public OwnerSecondaryTextProvider(DeferredTextOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.repositoryOf(owner).getSecondaryText();
    }
}
