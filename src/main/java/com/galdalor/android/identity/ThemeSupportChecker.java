package com.galdalor.android.identity;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Tells whether the fragment's style enables the feature, evaluated against the fragment's current
 * context.
 */
public final class ThemeSupportChecker extends LambdaBase implements Function0 {
    final BaseStyledFragment fragment;

    public ThemeSupportChecker(BaseStyledFragment baseStyledFragment) {
        super(0);
        this.fragment = baseStyledFragment;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        PrescriptiveResolver<Boolean> resolver = this.fragment.getResolver().getStyle().getEnabledResolver();
        // requireContext needs the fragment attached, so invoke only then.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.o(requireContext, "requireContext()");
        return resolver.isEnabled(requireContext);
    }
}
