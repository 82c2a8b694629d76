/*
 * Reads a progress indicator's styling from theme attributes once, in the constructor, into public
 * fields that subclasses use when drawing. Track thickness is resolved first because the corner
 * radius is capped by it. Animation behaviours come next, then indicator colors, then the track
 * color, which may be derived from the first indicator color. The TypedArray is recycled only
 * after all of these reads.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;

public abstract class BaseProgressIndicatorConfig {

    /**
     * Holds at least one color once construction finishes: either a single color or a non-empty
     * int-array resource, since an empty array throws.
     */
    @NonNull
    public int[] indicatorColors = new int[0];
    @ColorInt
    public int trackColor;

    @Px
    public int trackCornerRadius;

    @Px
    public int trackThickness;

    /**
     * Zero means no hide animation, as hasHideAnimation checks. The same rule applies to
     * showAnimationBehavior.
     */
    public int hideAnimationBehavior;

    public int showAnimationBehavior;

    public abstract void drawIndicator();

    public BaseProgressIndicatorConfig(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        // Material's default thickness, used only when the trackThickness attribute is absent.
        int defaultTrackThickness = context.getResources()
                .getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_progress_track_thickness);
        TypedArray attributes = ThemedAttributes.obtain(context, attrs, com.google.android.material.R.styleable.BaseProgressIndicator, defStyleAttr, defStyleRes);
        this.trackThickness = ThemeAttributeResolver.resolveDimensionPixelSize(context, attributes,
                com.google.android.material.R.styleable.BaseProgressIndicator_trackThickness, defaultTrackThickness);
        // Integer division caps the radius at half the thickness, e.g. thickness 5px with a
        // requested radius 10px gives min(10, 2) = 2px.
        this.trackCornerRadius = Math.min(ThemeAttributeResolver.resolveDimensionPixelSize(context, attributes,
                com.google.android.material.R.styleable.BaseProgressIndicator_trackCornerRadius, 0), this.trackThickness / 2);
        this.showAnimationBehavior = attributes.getInt(com.google.android.material.R.styleable.BaseProgressIndicator_showAnimationBehavior, 0);
        this.hideAnimationBehavior = attributes.getInt(com.google.android.material.R.styleable.BaseProgressIndicator_hideAnimationBehavior, 0);
        // Must run before resolveTrackColor, which falls back to indicatorColors[0].
        resolveIndicatorColors(context, attributes);
        resolveTrackColor(context, attributes);
        attributes.recycle();
    }

    private void resolveIndicatorColors(@NonNull Context context, @NonNull TypedArray attributes) {
        if (!attributes.hasValue(com.google.android.material.R.styleable.BaseProgressIndicator_indicatorColor)) {
            this.indicatorColors = new int[]{ThemeColors.getThemeColor(context, com.google.android.material.R.attr.colorPrimary, -1)};
            return;
        }
        // A value that is not of this type is read as one color; otherwise the attribute is taken
        // as an int-array resource id.
        if (attributes.peekValue(com.google.android.material.R.styleable.BaseProgressIndicator_indicatorColor).type != 1) {
            this.indicatorColors = new int[]{attributes.getColor(com.google.android.material.R.styleable.BaseProgressIndicator_indicatorColor, -1)};
            return;
        }
        this.indicatorColors = context.getResources().getIntArray(attributes.getResourceId(com.google.android.material.R.styleable.BaseProgressIndicator_indicatorColor, -1));
        if (this.indicatorColors.length == 0) {
            throw new IllegalArgumentException("indicatorColors cannot be empty when indicatorColor is not used.");
        }
    }

    private void resolveTrackColor(@NonNull Context context, @NonNull TypedArray attributes) {
        if (attributes.hasValue(com.google.android.material.R.styleable.BaseProgressIndicator_trackColor)) {
            this.trackColor = attributes.getColor(com.google.android.material.R.styleable.BaseProgressIndicator_trackColor, -1);
            return;
        }
        // With no explicit track color, the first indicator color is used with an alpha taken from
        // the theme attribute read below.
        this.trackColor = this.indicatorColors[0];
        TypedArray disabledAlphaAttribute = context.getTheme().obtainStyledAttributes(new int[]{16842803});
        // Defaults to 0.2 when the theme lacks the attribute. 0.2 becomes (int)(255 * 0.2) = 51 as
        // the alpha passed to applyAlpha.
        float disabledAlpha = disabledAlphaAttribute.getFloat(0, 0.2f);
        disabledAlphaAttribute.recycle();
        this.trackColor = ThemeColors.applyAlpha(this.trackColor, (int) (255.0f * disabledAlpha));
    }

    /**
     * True for any nonzero hide behaviour read from the attributes.
     */
    public boolean hasHideAnimation() {
        return this.hideAnimationBehavior != 0;
    }

    public boolean hasShowAnimation() {
        return this.showAnimationBehavior != 0;
    }
}
