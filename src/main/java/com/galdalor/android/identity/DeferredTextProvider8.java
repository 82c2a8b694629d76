/*
 * Zero-argument function that looks up the caption for the stored loan product through
 * TextOwner.loadCaptionFor only when invoked, not when constructed.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeferredTextProvider8 extends Lambda implements Function0 {
    final LoanProduct key;
    final TextOwner owner;

    public DeferredTextProvider8(TextOwner captionOwner, LoanProduct loanProduct) {
        super(0);
        this.owner = captionOwner;
        this.key = loanProduct;
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        // Each call repeats the lookup, and the result may be null.
        return TextOwner.loadCaptionFor(this.owner, this.key);
    }
}
