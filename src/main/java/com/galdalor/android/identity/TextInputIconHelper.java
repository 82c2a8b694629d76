/*
 * Static helpers for the icon buttons of a TextInputLayout. They tint the icon so its color
 * follows the merged drawable state of the layout and the button, map an integer attribute to a
 * scale type, and set click listeners while keeping the focus, click, press and accessibility
 * flags in step. Tinting works on a wrapped and mutated drawable, so tint changes stay off shared
 * constant state.
 */
package com.galdalor.android.identity;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class TextInputIconHelper {
    private TextInputIconHelper() {
    }

    public static void applyIconTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton iconView, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            // A stateful list is resolved to one color for the merged state and applied as a
            // single-color list, so the icon keeps that color until the tint is applied again. A
            // stateless or null list is passed through unchanged.
            if (colorStateList != null && colorStateList.isStateful()) {
                int color = colorStateList.getColorForState(mergeDrawableStates(textInputLayout, iconView), colorStateList.getDefaultColor());
                DrawableCompat.setTintList(icon, ColorStateList.valueOf(color));
            } else {
                DrawableCompat.setTintList(icon, colorStateList);
            }
            if (mode != null) {
                DrawableCompat.setTintMode(icon, mode);
            }
        }
        // When the icon is null, both sides are null and nothing is set; otherwise the drawable is
        // replaced only if wrapping produced a new object.
        if (iconView.getDrawable() != icon) {
            iconView.setImageDrawable(icon);
        }
    }

    /**
     * Values 0 to 6 follow the order below; 4 and any unknown value, such as 7 or -1, give CENTER.
     */
    public static ImageView.ScaleType toScaleType(int attributeValue) {
        switch (attributeValue) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
            default:
                return ImageView.ScaleType.CENTER;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
        }
    }

    /**
     * Layout state comes first, then button state: layout state [a, b] and button state [c] give
     * [a, b, c]. getColorForState then picks the first color whose required states all appear in
     * that array.
     */
    private static int[] mergeDrawableStates(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton iconView) {
        int[] inputLayoutState = textInputLayout.getDrawableState();
        int[] buttonState = iconView.getDrawableState();
        int inputLayoutStateCount = inputLayoutState.length;
        int[] result = Arrays.copyOf(inputLayoutState, inputLayoutStateCount + buttonState.length);
        System.arraycopy(buttonState, 0, result, inputLayoutStateCount, buttonState.length);
        return result;
    }

    public static void applyStatefulTint(@NonNull TextInputLayout textInputLayout, @NonNull CheckableImageButton iconView, ColorStateList colorStateList) {
        Drawable icon = iconView.getDrawable();
        // Does nothing unless there is a drawable and a stateful list. Unlike applyIconTint, it
        // never applies a stateless tint and never changes the tint mode.
        if (iconView.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int currentColor = colorStateList.getColorForState(mergeDrawableStates(textInputLayout, iconView), colorStateList.getDefaultColor());
        Drawable temp = DrawableCompat.wrap(icon).mutate();
        DrawableCompat.setTintList(temp, ColorStateList.valueOf(currentColor));
        iconView.setImageDrawable(temp);
    }

    public static void clearIconDelegate(@NonNull CheckableImageButton iconView) {
    }

    /**
     * The icon is focusable when either listener exists. It is clickable and pressable only with a
     * click listener, and long-clickable only with a long-click listener. Accessibility importance
     * is 1 (yes) when either listener exists and 2 (no) otherwise.
     */
    private static void updateClickableState(@NonNull CheckableImageButton iconView, @Nullable View.OnLongClickListener longClickListener) {
        boolean hasLongClickListener;
        boolean hasClickListener = ViewCompat.hasOnClickListeners(iconView);
        if (longClickListener != null) {
            hasLongClickListener = true;
        } else {
            hasLongClickListener = false;
        }
        boolean iconAvailable = hasClickListener || hasLongClickListener;
        iconView.setFocusable(iconAvailable);
        iconView.setClickable(hasClickListener);
        iconView.setPressable(hasClickListener);
        iconView.setLongClickable(hasLongClickListener);
        ViewCompat.setImportantForAccessibility(iconView, iconAvailable ? 1 : 2);
    }

    public static void setIconMinSize(@NonNull CheckableImageButton iconView, @Px int iconSize) {
        iconView.setMinimumWidth(iconSize);
        iconView.setMinimumHeight(iconSize);
    }

    /**
     * The long-click state comes from the argument, not from the view, so pass the long-click
     * listener already set if it should keep counting.
     */
    public static void setIconClickListeners(@NonNull CheckableImageButton iconView, @Nullable View.OnClickListener onClickListener, @Nullable View.OnLongClickListener onLongClickListener) {
        iconView.setOnClickListener(onClickListener);
        updateClickableState(iconView, onLongClickListener);
    }

    /**
     * Click state is read back from the view through hasOnClickListeners, so only the long-click
     * side comes from this call.
     */
    public static void setIconLongClickListener(@NonNull CheckableImageButton iconView, @Nullable View.OnLongClickListener onLongClickListener) {
        iconView.setOnLongClickListener(onLongClickListener);
        updateClickableState(iconView, onLongClickListener);
    }

    public static void setIconScaleType(@NonNull CheckableImageButton forInputLayout, @NonNull ImageView.ScaleType scaleType) {
        forInputLayout.setScaleType(scaleType);
    }
}
