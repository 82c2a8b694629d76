/*
 * A lazy provider that works out a tint from the captured fragment's context, background drawable
 * and large-screen flag each time it is invoked.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentDependencyProvider extends Lambda implements Function0 {
    final BaseStyledFragment fragment;

    public FragmentDependencyProvider(BaseStyledFragment baseStyledFragment) {
        super(0);
        this.fragment = baseStyledFragment;
    }

    @Override
    @Nullable
    public final TextColor invoke() {
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // requireContext needs the fragment to be attached. In the $default call, mask 8 sets bit
        // 3, which marks the fourth parameter as defaulted, so the null passed for it is not used.
        return IdentityHelpersKt.resolveDrawableTint$default(requireContext, this.fragment.getBackgroundDrawable(), this.fragment.isLargeScreen(), null, 8, null);
    }
}
