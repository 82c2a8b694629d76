/*
 * Supplies the icon drawable from the web referral screen's configuration, loaded with the
 * screen's context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.android.referral.ui.screen.web.WebReferralScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebReferralDrawableProvider extends Lambda implements Function0 {
    final WebReferralScreen screen;

    public WebReferralDrawableProvider(final WebReferralScreen screen) {
        super(0);
        this.screen = screen;
    }

    /**
     * The configuration and context are fetched on every invocation rather than captured at
     * construction, so the icon reflects the screen's state when invoked. The result may be null.
     */
    @Override
    @Nullable
    public final Drawable invoke() {
        final DrawableSpec loadDrawable = WebReferralScreen.getConfiguration(this.screen).getIcon();
        final Context requireContext = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        return loadDrawable.loadDrawable(requireContext);
    }
}
