/*
 * A zero-argument supplier that, on each invoke, asks DeferredTextOwner for the captured owner's
 * repository and returns that repository's current text. The result may be null, and nothing is
 * cached between calls.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResolvedTextLambda extends Lambda implements Function0 {
    final DeferredTextOwner source;

    public ResolvedTextLambda(DeferredTextOwner deferredTextOwner) {
        super(0);
        this.source = deferredTextOwner;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.repositoryOf(this.source).getText();
    }
}
