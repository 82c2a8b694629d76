/*
 * Lazily supplies banner text. Each invoke asks DeferredTextOwner for the stored presenter's
 * repository and returns that repository's current text, which may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final public class BannerTextProvider extends Lambda implements Function0 {
    final DeferredTextOwner presenter;

    public BannerTextProvider(DeferredTextOwner deferredTextOwner) {
        super(0);
        this.presenter = deferredTextOwner;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // The repository is looked up again on every call, and this class keeps no cached copy.
        return DeferredTextOwner.repositoryOf(this.presenter).getText();
    }
}
