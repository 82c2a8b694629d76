/*
 * Zero-arity Kotlin Lambda whose invoke always returns null. buildDetailsOverviewState passes its
 * shared INSTANCE in the next-page slot, so that origin shows nothing.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NullOverviewAllSectionsText extends Lambda implements Function0 {
    public static final NullOverviewAllSectionsText INSTANCE = new NullOverviewAllSectionsText();

    public NullOverviewAllSectionsText() {
        super(0);
    }

    @Override
    @Nullable
    public final DeferredText invoke() {
        return null;
    }
}
