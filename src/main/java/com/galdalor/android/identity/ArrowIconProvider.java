/*
 * Hands out fixed UI icons as Drawables and can tint them to a theme. The constructor is private,
 * so every caller reaches the class through INSTANCE. Each getter null-checks its Context and then
 * loads one fixed drawable resource through loadDrawable. applyThemeTint can then recolor a
 * returned drawable with the palette's tint color. The getters may return null, so callers must
 * check the result before tinting it.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrowIconProvider {

    /**
     * This is the only instance, since the constructor is private, and the class keeps no other
     * fields.
     */
    @NotNull
    public static final ArrowIconProvider INSTANCE = new ArrowIconProvider();

    private ArrowIconProvider() {
    }

    /**
     * The resource is resolved through AppCompatResources against the given context, so the result
     * follows that context's theme and may be null.
     */
    private final Drawable loadDrawable(Context context, @DrawableRes int res) {
        return AppCompatResources.getDrawable(context, res);
    }

    /**
     * Every getter below follows this pattern: null-check the receiver context, then load one
     * fixed resource.
     */
    @Nullable
    public final Drawable getArrowBackIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_arrow_back);
    }

    @Nullable
    public final Drawable getCheckCircleIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_check_circle_outline);
    }

    @Nullable
    public final Drawable getCloseIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_close);
    }

    @Nullable
    public final Drawable getCopyIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_copy);
    }

    @Nullable
    public final Drawable getExpandIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_expand);
    }

    @Nullable
    public final Drawable getInfoIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_info);
    }

    @Nullable
    public final Drawable getNoIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_no);
    }

    @Nullable
    public final Drawable getYesIcon(@NotNull Context context) {
        RuntimeChecks.checkParameterNotNull(context, "<this>");
        return loadDrawable(context, com.usercentrics.sdk.ui.R.drawable.uc_ic_yes);
    }

    /**
     * A palette with no tint color leaves the drawable untouched. Otherwise SRC_IN keeps the
     * drawable's alpha shape and paints every visible pixel in the tint, so a black arrow on
     * transparency becomes a tint-colored arrow.
     */
    public final void applyThemeTint(@NotNull Drawable drawable, @NotNull ThemeHolder theme) {
        RuntimeChecks.checkParameterNotNull(drawable, "<this>");
        RuntimeChecks.checkParameterNotNull(theme, "theme");
        Number tintColor = theme.getPalette().getTintColor();
        if (tintColor != null) {
            drawable.setColorFilter(new PorterDuffColorFilter(tintColor.intValue(), PorterDuff.Mode.SRC_IN));
        }
    }

}
