/*
 * A zero-argument Kotlin function object that holds an owner and a description source and, when
 * invoked, passes both to DeferredTextOwner.resolveText, returning its possibly null DeferredText.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CaptionLoader extends Lambda implements Function0 {
    final DeferredTextOwner owner;
    final DescriptionSource source;

    public CaptionLoader(DeferredTextOwner owner, DescriptionSource source) {
        super(0);
        this.owner = owner;
        this.source = source;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.resolveText(owner, source);
    }
}
