/*
 * Draws a rounded-rectangle stroke whose color is a vertical gradient. The gradient runs from a
 * top color, through an upper middle color, fades to the background color at the center, then runs
 * through a lower middle color to a bottom color. Every color is composited over the background
 * color. draw rebuilds the gradient shader only when the dirty flag is set, and changes to stroke
 * width, tint, bounds and state set that flag. Only round-rect shapes are stroked and padded,
 * while getOutline handles any shape through a path.
 */
package com.galdalor.android.identity;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * Draws the outline of a shape as a stroke with a vertical gradient.
 */
public final class RoundedStrokeDrawable extends Drawable {
    /**
     * The paint's stroke is this multiple of strokeWidth. For example, a width of 3 gives a paint
     * stroke of 3.9996, and draw insets half of that on each side.
     */
    private static final float DRAW_STROKE_WIDTH_MULTIPLE = 1.3333f;
    private final ShapeAppearancePathProvider shapePathProvider;
    @Dimension
    float strokeWidth;
    @ColorInt
    private int startColor;
    @ColorInt
    private int midStartColor;
    @ColorInt
    private int endColor;
    @ColorInt
    private int midEndColor;
    @ColorInt
    private int backgroundColor;
    @Nullable
    private ColorStateList tintList;
    @NonNull
    private final Paint strokePaint;
    private final Path path;
    private final Rect bounds;
    private final RectF shapeBounds;
    private final RectF boundsF;
    private final RoundedStrokeDrawable.DrawableState constantState;
    /**
     * When true, the shader must be recreated before the next draw.
     */
    private boolean dirty;
    private ShapeAppearanceModel shapeModel;

    public RoundedStrokeDrawable(ShapeAppearanceModel shapeAppearance) {
        this.shapePathProvider = ShapeAppearancePathProvider.getInstance();
        this.path = new Path();
        this.bounds = new Rect();
        this.shapeBounds = new RectF();
        this.boundsF = new RectF();
        this.constantState = new RoundedStrokeDrawable.DrawableState();
        this.dirty = true;
        this.shapeModel = shapeAppearance;
        this.strokePaint = new Paint(1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
    }

    @NonNull
    private Shader createGradientShader() {
        Rect drawableBounds = this.bounds;
        this.copyBounds(drawableBounds);
        // pct places the upper and lower middle stops one stroke width in from the top and bottom.
        // For example, width 4 on a height of 200 gives pct 0.02 and stops at 0, 0.02, 0.5, 0.5,
        // 0.98, 1.
        final float pct = this.strokeWidth / (float) drawableBounds.height();

        // Both center entries have alpha 0, so compositing turns them into the background color
        // itself and the two halves meet at the background.
        final int[] colors = {ColorUtils.compositeColors(startColor, backgroundColor), ColorUtils.compositeColors(midStartColor, backgroundColor), ColorUtils.compositeColors(ColorUtils.setAlphaComponent(midStartColor, 0), backgroundColor), ColorUtils.compositeColors(ColorUtils.setAlphaComponent(midEndColor, 0), backgroundColor), ColorUtils.compositeColors(midEndColor, backgroundColor), ColorUtils.compositeColors(endColor, backgroundColor)};

        final float[] positions = new float[]{0f, pct, 0.5f, 0.5f, 1f - pct, 1f};

        // The gradient runs along y from the top to the bottom of the bounds; CLAMP holds the end
        // colors beyond them.
        return new LinearGradient(0f, drawableBounds.top, 0f, drawableBounds.bottom, colors, positions, Shader.TileMode.CLAMP);
    }

    @NonNull
    public RectF getBoundsF() {
        // One RectF is reused, so every call overwrites the rectangle returned earlier.
        this.boundsF.set(this.getBounds());
        return this.boundsF;
    }

    public ShapeAppearanceModel getShapeModel() {
        return this.shapeModel;
    }

    /**
     * A non-null tint picks the background color for the current state. A null tint keeps the
     * current background color but clears tintList, so later state changes no longer alter it.
     */
    public void applyTint(@Nullable ColorStateList tint) {
        if (tint != null) {
            this.backgroundColor = tint.getColorForState(this.getState(), this.backgroundColor);
        }
        this.tintList = tint;
        this.dirty = true;
        this.invalidateSelf();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (this.dirty) {
            // The shader is built here rather than in the setters, so several changes made between
            // draws cost one rebuild.
            this.strokePaint.setShader(this.createGradientShader());
            this.dirty = false;
        }

        final float halfStroke = this.strokePaint.getStrokeWidth() / 2.0f;
        this.copyBounds(this.bounds);
        this.shapeBounds.set(this.bounds);
        // Only the top-left corner size is used, for all corners, capped at half the width. For
        // example, a corner of 40 on a width of 60 gives 30.
        final float radius = Math.min(this.shapeModel.getTopLeftCornerSize().getCornerSize(this.getBoundsF()), this.shapeBounds.width() / 2.0f);
        if (this.shapeModel.isRoundRect(this.getBoundsF())) {
            // A stroke is centered on its path, so the shape is inset by half the paint width to
            // keep the whole stroke inside the bounds. Shapes that are not round-rects draw
            // nothing.
            this.shapeBounds.inset(halfStroke, halfStroke);
            canvas.drawRoundRect(this.shapeBounds, radius, radius, this.strokePaint);
        }
    }

    public void setStrokeWidth(@Dimension float strokeWidth) {
        // Setting the same width again returns without invalidating.
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth;
            this.strokePaint.setStrokeWidth(strokeWidth * DRAW_STROKE_WIDTH_MULTIPLE);
            this.dirty = true;
            this.invalidateSelf();
        }
    }

    /**
     * Sets the colors used for the top, upper middle, bottom and lower middle of the gradient.
     */
    public void setColors(@ColorInt final int startColor, @ColorInt final int midStartColor, @ColorInt final int endColor, @ColorInt final int midEndColor) {
        this.startColor = startColor;
        this.midStartColor = midStartColor;
        this.endColor = endColor;
        this.midEndColor = midEndColor;
    }

    public void setShapeModel(ShapeAppearanceModel shapeAppearance) {
        this.shapeModel = shapeAppearance;
        this.invalidateSelf();
    }

    @Override
    @Nullable
    public ConstantState getConstantState() {
        return this.constantState;
    }

    @Override
    public int getOpacity() {
        // -3 and -2 are PixelFormat.TRANSLUCENT and TRANSPARENT; with zero width the drawable
        // reports itself fully transparent.
        return this.strokeWidth > 0.0F ? -3 : -2;
    }

    @Override
    @TargetApi(21)
    public void getOutline(@NonNull Outline outline) {
        if (this.shapeModel.isRoundRect(this.getBoundsF())) {
            final float radius = this.shapeModel.getTopLeftCornerSize().getCornerSize(this.getBoundsF());
            outline.setRoundRect(this.getBounds(), radius);
        } else {
            this.copyBounds(this.bounds);
            this.shapeBounds.set(this.bounds);
            // Builds the path at scale 1 over the current bounds, reusing the same Path object.
            this.shapePathProvider.calculatePath(this.shapeModel, 1.0F, this.shapeBounds, this.path);
            OutlineHelper.setPath(outline, this.path);
        }
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        if (this.shapeModel.isRoundRect(this.getBoundsF())) {
            // Padding uses the unscaled width, rounded; 2.6 gives 3 on every side. Non-round-rect
            // shapes leave padding untouched but still return true.
            int strokeInsets = Math.round(this.strokeWidth);
            padding.set(strokeInsets, strokeInsets, strokeInsets, strokeInsets);
        }
        return true;
    }

    @Override
    public boolean isStateful() {
        final ColorStateList tint = this.tintList;
        return (tint != null && tint.isStateful()) || super.isStateful();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        this.dirty = true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        final ColorStateList tint = this.tintList;

        if (tint != null) {
            final int newColor = tint.getColorForState(state, this.backgroundColor);
            // Only a real color change marks the drawable dirty.
            if (newColor != this.backgroundColor) {
                this.dirty = true;
                this.backgroundColor = newColor;
            }
        }

        if (this.dirty) {
            this.invalidateSelf();
        }

        // The return value is the dirty flag, so it is also true when an earlier change has not
        // yet been drawn.
        return this.dirty;
    }

    @Override
    public void setAlpha(@IntRange(from = 0L, to = 255L) int alpha) {
        this.strokePaint.setAlpha(alpha);
        this.invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        this.strokePaint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    public final class DrawableState extends ConstantState {
        private DrawableState() {
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            // newDrawable hands back this same instance, so everything made from this state shares
            // its fields.
            return RoundedStrokeDrawable.this;
        }

        @Override
        public int getChangingConfigurations() {
            return 0;
        }
    }
}
