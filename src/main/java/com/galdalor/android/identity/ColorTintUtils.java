/*
 * Static helpers that colour views from colour resources and hold one shared default alert colour
 * configuration. tintImage and tintText resolve the resource id through the view's own context,
 * then apply it as an image tint list or a text colour.
 */
package com.galdalor.android.identity;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.galdalor.mobilenotifications.presentation.AlertBodyColor;
import com.galdalor.mobilenotifications.presentation.AlertCancelIconTint;
import com.galdalor.mobilenotifications.presentation.AlertCardBackground;
import com.galdalor.mobilenotifications.presentation.AlertExpanderIconTint;
import com.galdalor.mobilenotifications.presentation.AlertIconTint;
import com.galdalor.mobilenotifications.presentation.AlertTitleColor;

import org.jetbrains.annotations.NotNull;

public abstract class ColorTintUtils {
    /**
     * Built once when the class loads and returned by every getDefaultColors call, so all callers
     * share one instance.
     */
    @NotNull
    private static final ConfigurableItem.Configuration defaultColors =
            new ConfigurableItem.Configuration(0, 0, 0, AlertIconTint.INSTANCE,
                    AlertCardBackground.INSTANCE, AlertTitleColor.INSTANCE,
                    AlertBodyColor.INSTANCE, AlertCancelIconTint.INSTANCE,
                    AlertExpanderIconTint.INSTANCE);

    /**
     * resId must be a colour resource. ColorStateList.valueOf turns it into one tint used for
     * every view state.
     */
    public static final void tintImage(ImageView view, int resId) {
        applyImageTint(view, resId);
    }

    public static final void tintText(TextView view, int resId) {
        applyTextColor(view, resId);
    }

    @NotNull
    public static final ConfigurableItem.Configuration getDefaultColors() {
        return defaultColors;
    }

    private static final void applyImageTint(ImageView view, @ColorRes int resId) {
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), resId)));
    }

    /**
     * Sets a single colour for all text states, replacing any colour state list the view had.
     */
    private static final void applyTextColor(TextView view, @ColorRes int resId) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), resId));
    }
}
