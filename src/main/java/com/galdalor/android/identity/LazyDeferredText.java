/*
 * Lazily produces a DeferredText for one TextConfig item by passing the owner, the item key and a
 * FallbackText built on the same owner to DeferredTextProvider.resolve; the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyDeferredText extends Lambda implements Function0 {
    final DeferredTextProvider owner;
    final TextConfig.Item key;

    public LazyDeferredText(DeferredTextProvider owner, TextConfig.Item key) {
        super(0);
        this.owner = owner;
        this.key = key;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        DeferredTextProvider owner = this.owner;
        // Each invoke creates a new FallbackText.
        return DeferredTextProvider.resolve(owner, key, new FallbackText(owner));
    }
}
