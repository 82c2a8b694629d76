/*
 * Supplies the back-arrow drawable for the mandate screen on demand.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldedor.mobile.sdd.screen.mandate.SddMandateScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SddMandateBackIconProvider extends Lambda implements Function0 {
    final SddMandateScreen screen;

    public SddMandateBackIconProvider(SddMandateScreen sddMandateScreen) {
        super(0);
        this.screen = sddMandateScreen;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        // requireContext throws IllegalStateException while the screen is not attached, so call
        // invoke only after attachment; ContextCompat resolves the drawable against that context's
        // theme.
        return ContextCompat.getDrawable(this.screen.requireContext(),
                com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back);
    }
}
