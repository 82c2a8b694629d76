/*
 * Supplies the back-arrow drawable for the user profile main screen, looked up from the screen's
 * context each time it is invoked.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zaldedor.mobile.userprofile.screen.main.UserProfileMainScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserProfileBackIconProvider extends Lambda implements Function0 {

    final UserProfileMainScreen screen;

    public UserProfileBackIconProvider(UserProfileMainScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        // The context is read at call time rather than stored, so each call uses the screen's
        // current context.
        Context requireContext = screen.requireContext();
        // ContextCompat.getDrawable may return null, which is why the result is marked nullable.
        return ContextCompat.getDrawable(requireContext, com.galdalor.android.retail.app.common.R.drawable.ic_arrow_back);
    }
}
