package com.galdalor.android.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * Representation of an Icon on the Models.
 */
@DoNotObfuscate @Deprecated public interface IconPack {

    /**
     * Get pressed state drawable.
     *
     * @param context Holding context.
     *
     * @return Drawable launched.
     */
    @Nullable Drawable getPressed(@NonNull Context context);

    /**
     * Get active state drawable.
     *
     * @param context Holding context.
     *
     * @return Drawable launched.
     */
    @Nullable Drawable getActive(@NonNull Context context);

    /**
     * Get disabled state drawable.
     *
     * @param context Holding context.
     *
     * @return Drawable launched.
     */
    @Nullable Drawable getDisabled(@NonNull Context context);

    /**
     * Get normal state drawable.
     *
     * @param context Holding context.
     *
     * @return Drawable launched.
     */
    @Nullable Drawable getNormal(@NonNull Context context);

    /**
     * Get the name of the icon pack.
     *
     * @return Name of the icon pack.
     */
    @NonNull String getIconPackName();
}
