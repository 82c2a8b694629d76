/*
 * Picks the logo drawable for a self-enrollment screen configuration. When the configuration's
 * theme-logo setting is enabled for the given context, it uses the wide app logo from the theme
 * attribute, tinted white by WhiteTintSetter. Otherwise it uses the configuration's own icon.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class LogoDrawables {

    @Nullable
    public static final Drawable resolveLogo(@NotNull SelfEnrollmentScreenConfiguration configuration,
            @NotNull Context context) {
        Intrinsics.checkNotNullParameter(configuration, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        boolean useThemeLogo = configuration.getUseThemeLogoAsIcon().isEnabled(context);
        IconResource iconResource;
        if (useThemeLogo) {
            iconResource = new IconResource.Attribute(
                    com.galdalor.android.identity.journey.self_enrollment.R.attr.iconAppLogoWide,
                    WhiteTintSetter.instance);
        } else if (useThemeLogo) {
            throw new NoWhenBranchMatchedException();
        } else {
            iconResource = configuration.getIcon();
        }

        // The chosen resource loads itself against the context, and the result may be null, as the
        // return annotation allows.
        return iconResource.loadDrawable(context);
    }
}
