/*
 * Function0 that reads the text from the owner's repository on every invoke. Each call reflects
 * the repository's state at that moment, and the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider6 extends Lambda implements Function0 {

    final DeferredTextOwner holder;

    public DeferredTextProvider6(DeferredTextOwner holder) {
        super(0);
        this.holder = holder;
    }

    @Nullable
    public final DeferredText invoke() {
        return DeferredTextOwner.repositoryOf(holder).getText();
    }
}
