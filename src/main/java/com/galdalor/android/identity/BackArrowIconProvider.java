/*
 * Supplies the back-arrow drawable, resolved against the context of the configuration screen it
 * was built with, each time it is invoked with no arguments. The result can be null because
 * ContextCompat.getDrawable may return null.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldedor.mobile.sdd.screen.configuration.SddConfigurationScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackArrowIconProvider extends Lambda implements Function0 {
    final SddConfigurationScreen screen;

    @Override
    @Nullable
    public final Drawable invoke() {
        return ContextCompat.getDrawable(
            screen.requireContext(),
            com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back
        );
    }

    public BackArrowIconProvider(SddConfigurationScreen screen) {
        // super(0) gives the Kotlin lambda an arity of zero, matching Function0.
        super(0);
        this.screen = screen;
    }
}
