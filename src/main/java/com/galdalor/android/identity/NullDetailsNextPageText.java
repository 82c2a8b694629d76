/*
 * Zero-arity Kotlin Lambda whose invoke always returns null. buildDetailsSummaryState passes its
 * shared INSTANCE as the next-page text, so that origin shows nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullDetailsNextPageText extends Lambda implements Function0 {
    public static final NullDetailsNextPageText INSTANCE = new NullDetailsNextPageText();

    public NullDetailsNextPageText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
