/*
 * Wraps a Context with a Material theme overlay taken from view attributes. readOverlayStyle looks
 * up materialThemeOverlay, honouring the default style attribute and resource. If an overlay is
 * found and not already applied, wrapWithOverlay creates a ContextThemeWrapper with it. The view's
 * own theme attribute, located by readThemeStyle, is then forced back on top. Both readers recycle
 * their TypedArray and return 0 when nothing is set.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {

    /**
     * Order matters: index 0 is the platform theme attribute, index 1 is the Material library's
     * theme attribute.
     */
    private static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            com.google.android.material.R.attr.theme
    };

    private static final int[] OVERLAY_ATTRS = {com.google.android.material.R.attr.materialThemeOverlay};

    private ThemeOverlayUtils() {
    }

    @StyleRes
    private static int readThemeStyle(@NonNull Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        int themeAttr = typedArray.getResourceId(0, 0);
        int appCompatThemeAttr = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        // The platform attribute wins; the library attribute is used only when the platform one is
        // unset. For example, 0 and R gives R.
        return themeAttr == 0 ? appCompatThemeAttr : themeAttr;
    }

    @StyleRes
    private static int readOverlayStyle(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // Unlike readThemeStyle, this lookup includes defStyleAttr and defStyleRes, so an overlay
        // can come from a default style as well as from the XML attributes.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS,
                defStyleAttr, defStyleRes);
        int resourceId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return resourceId;
    }

    @NonNull
    public static Context wrapWithOverlay(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int styleResId = readOverlayStyle(context, attributeSet, defStyleAttr, defStyleRes);
        // Only an androidx ContextThemeWrapper whose theme id equals the overlay counts as already
        // applied. Any other context is wrapped again.
        int overlayAlreadyApplied = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == styleResId ? 1 : 0;

        // Wrap only if there is an overlay style and it is not already applied.
        if (styleResId != 0 && overlayAlreadyApplied == 0) {
            Context localContext = new ContextThemeWrapper(context, styleResId);
            // The theme attribute is read from the original context, not from the wrapped one.
            int readThemeStyle = readThemeStyle(context, attributeSet);
            if (readThemeStyle != 0) {
                // Re-apply the theme attribute on top of the overlay.
                localContext.getTheme().applyStyle(readThemeStyle, true);
            }
            return localContext;
        }
        return context;
    }
}
