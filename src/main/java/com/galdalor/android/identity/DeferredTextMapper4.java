/*
 * Singleton resolver that takes the accessible text from the title of the item carried in the
 * accessibility parameters.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextMapper4 implements AccessibleTextResolver {
    @NotNull
    public static final DeferredTextMapper4 INSTANCE = new DeferredTextMapper4();

    private DeferredTextMapper4() {}

    @Override
    @NotNull
    public DeferredText resolveText(@NotNull AccessibilityParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        // The cast is unchecked, so params must carry an AccountUsageNoCompletionItem or a
        // ClassCastException is thrown.
        return ((AccountUsageNoCompletionItem) params.getAccessibleItem()).getTitle();
    }
}
