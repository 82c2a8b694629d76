/*
 * Loads the common back-arrow drawable with the captured screen's context each time it is invoked.
 * The result may be null, as the annotation allows, and is not cached between calls.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldedor.mobile.statements.StatementsInitScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatementsInitBackIconProvider extends Lambda implements Function0 {
    final StatementsInitScreen screen;

    public StatementsInitBackIconProvider(StatementsInitScreen statementsInitScreen) {
        super(0);
        this.screen = statementsInitScreen;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        return ContextCompat.getDrawable(this.screen.requireContext(),
                com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back);
    }
}
