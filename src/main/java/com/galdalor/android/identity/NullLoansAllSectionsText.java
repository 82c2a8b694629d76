/*
 * Zero-arity Kotlin Lambda whose invoke always returns null. buildLoanDetailsLoansState passes its
 * shared INSTANCE as the all-sections text, so that origin shows nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullLoansAllSectionsText extends Lambda implements Function0 {
    public static final NullLoansAllSectionsText INSTANCE = new NullLoansAllSectionsText();

    public NullLoansAllSectionsText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
