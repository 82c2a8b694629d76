/*
 * Zero-arity Kotlin Lambda whose invoke always returns null. buildLoanDetailsLoansState passes its
 * shared INSTANCE as the child reload text, so that origin shows nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullLoansChildReloadText extends Lambda implements Function0 {
    public static final NullLoansChildReloadText INSTANCE = new NullLoansChildReloadText();

    public NullLoansChildReloadText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
