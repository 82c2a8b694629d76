/*
 * Lazily supplies the back-arrow drawable for an SDDOwnAccountsScreen, resolving it through
 * ContextCompat against the screen's context on each invoke.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldedor.mobile.sdd.screen.ownaccount.SDDOwnAccountsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackArrowDrawableProvider extends Lambda implements Function0 {
    final SDDOwnAccountsScreen this$0;

    public BackArrowDrawableProvider(SDDOwnAccountsScreen sDDOwnAccountsScreen) {
        super(0);
        this.this$0 = sDDOwnAccountsScreen;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        // requireContext throws if the screen has no context at this point, and
        // ContextCompat.getDrawable may return null, hence the Nullable result.
        return ContextCompat.getDrawable(this.this$0.requireContext(), com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back);
    }
}
