/*
 * Zero-argument function that fetches the error message from the captured owner's repository on
 * each invocation, so every call reads the repository afresh; the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorTextProvider2 extends Lambda implements Function0 {
    final DeferredTextOwner owner;

    public ErrorTextProvider2(DeferredTextOwner deferredTextOwner) {
        super(0);
        this.owner = deferredTextOwner;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.repositoryOf(this.owner).getErrorMessage();
    }
}
