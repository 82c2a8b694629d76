/*
 * Zero-argument function that fetches the owner's repository and returns its current text on every
 * call, so the result reflects the repository when invoked, not when created.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider5 extends Lambda implements Function0 {
    final DeferredTextOwner owner;

    public DeferredTextProvider5(DeferredTextOwner deferredTextOwner) {
        super(0);
        this.owner = deferredTextOwner;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.repositoryOf(this.owner).getText();
    }
}
