/*
 * Zero-arity Kotlin Lambda whose invoke always returns null. buildLoanStatusOverviewState passes
 * its shared INSTANCE as the next-page text, so that origin shows nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullStatusNextPageText extends Lambda implements Function0 {
    public static final NullStatusNextPageText INSTANCE = new NullStatusNextPageText();

    public NullStatusNextPageText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
