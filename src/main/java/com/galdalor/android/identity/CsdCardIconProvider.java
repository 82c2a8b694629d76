/*
 * A no-argument function that produces the card icon for a CsdDetailsScreen: it reads the icon
 * resource of the screen's card and loads it as a drawable with the screen's context.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galdalor.android.card_management_extension_idemia.ui.csd.details.CsdDetailsScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CsdCardIconProvider extends Lambda implements Function0 {
    final CsdDetailsScreen screen;

    public CsdCardIconProvider(CsdDetailsScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @Nullable
    public final Drawable invoke() {
        IconResource icon = CsdDetailsScreen.getCardOf(this.screen).getCardIcon();
        // requireContext throws when the fragment is not attached, so this may only be invoked
        // while the screen is attached.
        Context context = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        return icon.loadDrawable(context);
    }
}
