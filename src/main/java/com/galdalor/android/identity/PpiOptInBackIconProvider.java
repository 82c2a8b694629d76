/*
 * Loads the back-arrow drawable through the opt-in screen's context each time it is invoked. The
 * screen must be able to supply a context at call time. ContextCompat.getDrawable may return null,
 * hence the nullable result.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldedor.mobile.ppi.presentation.screen.optin.de.PpiOptInScreenDe;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PpiOptInBackIconProvider extends Lambda implements Function0 {

    final PpiOptInScreenDe screen;

    public PpiOptInBackIconProvider(PpiOptInScreenDe screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        return ContextCompat.getDrawable(screen.requireContext(),
                com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back);
    }
}
