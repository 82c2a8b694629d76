/*
 * Answers whether the fragment's style is enabled by taking the enabled resolver from the
 * fragment's style and evaluating it against the fragment's context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeSupportChecker extends Lambda implements Function0 {
    final BaseStyledFragment fragment;

    public ThemeSupportChecker(BaseStyledFragment baseStyledFragment) {
        super(0);
        this.fragment = baseStyledFragment;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        PrescriptiveResolver<Boolean> resolver = this.fragment.getResolver().getStyle().getEnabledResolver();
        // requireContext throws when the fragment has no context, so this may only run while it
        // has one.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return resolver.isEnabled(requireContext);
    }
}
