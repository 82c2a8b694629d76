/*
 * Zero-arity Kotlin Lambda whose invoke always returns null. buildLoanStatusSummaryState passes
 * its shared INSTANCE as the summary reload text, so that origin shows nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullSummaryReloadText extends Lambda implements Function0 {
    public static final NullSummaryReloadText INSTANCE = new NullSummaryReloadText();

    public NullSummaryReloadText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
