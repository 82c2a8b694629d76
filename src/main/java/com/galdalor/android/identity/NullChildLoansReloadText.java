/*
 * Zero-arity Kotlin Lambda whose invoke always returns null. buildDetailsChildLoansState passes
 * its shared INSTANCE as the child reload text, so that origin shows nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullChildLoansReloadText extends Lambda implements Function0 {
    public static final NullChildLoansReloadText INSTANCE = new NullChildLoansReloadText();

    public NullChildLoansReloadText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
