/*
 * Material shape drawable that paints a tooltip bubble with an arrow and one line of centered
 * text. create builds it and then reads styled attributes; this must follow the constructor
 * because initAttributes needs the context and text helper set there. When attached to an anchor
 * view, it records the anchor's screen x and the window's visible frame. computeArrowOffset uses
 * these to shift the bubble back inside the frame, and createTooltipShape moves the arrow the
 * opposite way. setRevealFraction drives the scale and label opacity from a single fraction.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class TooltipDrawable extends MaterialShapeDrawable implements TextPaintHelper.TextDrawableDelegate {
    @StyleRes
    private static final int DEFAULT_STYLE = com.google.android.material.R.style.Widget_MaterialComponents_Tooltip;
    @AttrRes
    private static final int DEFAULT_THEME_ATTR = com.google.android.material.R.attr.tooltipStyle;
    @Nullable
    private CharSequence text;
    @NonNull
    private final Rect displayFrame;
    /**
     * Scale factors applied in draw; 1 means full size. setRevealFraction sets both to the same
     * value.
     */
    private float tooltipScaleX;
    private float tooltipScaleY;
    /**
     * Vertical scale pivot as a fraction of the height. It starts at 0.5 and becomes 1.2 once
     * setRevealFraction is called, which places the pivot below the bottom edge.
     */
    private float tooltipPivotY;
    @NonNull
    private final Context context;
    @Nullable
    private final Paint.FontMetrics fontMetrics;
    /**
     * The anchor's x on screen, set by updateAnchorPosition and subtracted in computeArrowOffset.
     */
    private int locationOnScreenX;
    @NonNull
    private final TextPaintHelper textHelper;
    private final float tooltipPivotX;
    /**
     * Added to the anchor in attachToAnchor and removed in removeAnchorView, so the same instance
     * must serve both calls.
     */
    @NonNull
    private final View.OnLayoutChangeListener attachedViewLayoutChangeListener;
    private int arrowSize;
    /**
     * Opacity fraction for the label. drawText applies it only when a text appearance is set.
     */
    private float labelOpacity;
    private int padding;
    private int minWidth;
    private int minHeight;
    /**
     * Gap in pixels kept between the tooltip and the edges of the display frame in
     * computeArrowOffset.
     */
    private int layoutMargin;

    private TooltipDrawable(@NonNull Context context, AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        super(context, attributeSet, i, i2);
        this.fontMetrics = new Paint.FontMetrics();
        this.textHelper = new TextPaintHelper(this);
        this.attachedViewLayoutChangeListener = new TooltipLayoutChangeListener(this);
        this.displayFrame = new Rect();
        this.tooltipScaleX = 1.0f;
        this.tooltipScaleY = 1.0f;
        this.tooltipPivotX = 0.5f;
        this.tooltipPivotY = 0.5f;
        this.labelOpacity = 1.0f;
        this.context = context;
        // Setting the paint density from the display lets text sizing match the screen.
        this.textHelper.getPaint().density = context.getResources().getDisplayMetrics().density;
        // Center alignment makes the x passed to drawText, bounds.centerX(), the middle of the
        // text.
        this.textHelper.getPaint().setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Static entry that re-reads the anchor's screen position and visible frame, for callers
     * outside the class.
     */
    public static void updateAnchorFromLayout(TooltipDrawable tooltipDrawable, View view) {
        tooltipDrawable.updateAnchorPosition(view);
    }

    // Horizontal shift that keeps the tooltip inside the visible display frame.
    private float computeArrowOffset() {
        // Right overflow is checked first. For example, frame right 1080, bounds right 400, screen
        // x 700 and margin 16 give 1080 - 400 - 700 - 16 = -36, so the bubble shifts 36 px left.
        if ((this.displayFrame.right - getBounds().right) - this.locationOnScreenX - this.layoutMargin < 0) {
            return (float) (((this.displayFrame.right - getBounds().right) - this.locationOnScreenX) - this.layoutMargin);
        }
        // Otherwise a left overflow gives a positive shift. For example, frame left 0, bounds left
        // 0, screen x 8 and margin 16 give 0 - 0 - 8 + 16 = 8 px to the right. A result of 0 or
        // less means no shift.
        if ((this.displayFrame.left - getBounds().left) - this.locationOnScreenX + this.layoutMargin <= 0) {
            return 0.0f;
        }
        return (float) (((this.displayFrame.left - getBounds().left) - this.locationOnScreenX) + this.layoutMargin);
    }

    /**
     * Half the sum of the ascent, which is negative, and the descent is the offset of the text's
     * vertical middle from the baseline. The fontMetrics field is filled in place rather than
     * using a new object.
     */
    private float getTextCenterOffset() {
        this.textHelper.getPaint().getFontMetrics(this.fontMetrics);
        Paint.FontMetrics fontMetrics2 = this.fontMetrics;
        return (fontMetrics2.descent + fontMetrics2.ascent) / 2.0f;
    }

    /**
     * Subtracting that offset from the center places the text's middle at centerY. For example,
     * ascent -30 and descent 10 give an offset of -10, so the baseline is centerY + 10.
     */
    private float getTextBaseline(@NonNull Rect rect) {
        return rect.centerY() - getTextCenterOffset();
    }

    @NonNull
    public static TooltipDrawable create(@NonNull Context context) {
        return create(context, null, DEFAULT_THEME_ATTR, DEFAULT_STYLE);
    }

    @NonNull
    public static TooltipDrawable create(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        return create(context, attributeSet, DEFAULT_THEME_ATTR, DEFAULT_STYLE);
    }

    @NonNull
    public static TooltipDrawable create(@NonNull Context context, @Nullable AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        // Attributes are read only after construction, once the constructor has set the context
        // and text helper that initAttributes uses.
        TooltipDrawable tooltipDrawable = new TooltipDrawable(context, attributeSet, i, i2);
        tooltipDrawable.initAttributes(attributeSet, i, i2);
        return tooltipDrawable;
    }

    /**
     * The offset is negated so the arrow moves opposite to the bubble's shift in draw. It is
     * clamped to ±(width - √2·arrowSize)/2 so that it stays on the edge; for example, width 200
     * and arrow 20 allow about ±85.9.
     */
    private EdgeShape createTooltipShape() {
        float f = -computeArrowOffset();
        double width = getBounds().width();
        double arrow = this.arrowSize;
        float f2 = (float) (width - Math.sqrt(2.0d) * arrow) / 2.0f;
        return new ShiftedEdgeShape(new ArrowEdgeShape(this.arrowSize), Math.min(Math.max(f, -f2), f2));
    }

    private void drawText(@NonNull Canvas canvas) {
        if (this.text != null) {
            Rect bounds = getBounds();
            int textBaseline = (int) getTextBaseline(bounds);
            // The paint's state and alpha are refreshed only when a text appearance exists.
            // Without one, the paint keeps its current alpha and labelOpacity has no effect.
            if (this.textHelper.getDrawable() != null) {
                this.textHelper.getPaint().drawableState = getState();
                this.textHelper.updateDrawableState(this.context);
                // labelOpacity from 0 to 1 maps to alpha from 0 to 255; for example, 0.5 gives
                // 127.
                this.textHelper.getPaint().setAlpha((int) (this.labelOpacity * 255.0f));
            }
            CharSequence text2 = this.text;
            canvas.drawText(text2, 0, text2.length(), (float) bounds.centerX(), (float) textBaseline, this.textHelper.getPaint());
        }
    }

    /**
     * Null text has zero width, so getIntrinsicWidth falls back to the padding and minWidth.
     */
    private float getTextWidth() {
        CharSequence text2 = this.text;
        if (text2 == null) {
            return 0.0f;
        }
        return this.textHelper.getTextWidth(text2.toString());
    }

    private void initAttributes(@Nullable AttributeSet attributeSet, @AttrRes int i, @StyleRes int i2) {
        TypedArray k = StyledAttributes.obtain(this.context, attributeSet, com.google.android.material.R.styleable.Tooltip, i, i2);
        // The arrow size must be set before the next line, because createTooltipShape reads it.
        this.arrowSize = this.context.getResources().getDimensionPixelSize(com.google.android.material.R.dimen.mtrl_tooltip_arrowSize);
        // Builds the initial shape from the current bounds; onBoundsChange rebuilds it whenever
        // the bounds change.
        setShapeAppearanceModel(getShapeAppearanceModel().v().t(createTooltipShape()).m());
        setText(k.getText(com.google.android.material.R.styleable.Tooltip_android_text));
        TextAppearanceSpec resolveAttrToObject = ThemeAttributeResolver.resolveAttrToObject(this.context, k, com.google.android.material.R.styleable.Tooltip_android_textAppearance);
        // An explicit textColor replaces the colour of the resolved appearance, but only when an
        // appearance was found.
        if (resolveAttrToObject != null && k.hasValue(com.google.android.material.R.styleable.Tooltip_android_textColor)) {
            resolveAttrToObject.setTextColor(ThemeAttributeResolver.resolveColorStateList(this.context, k, com.google.android.material.R.styleable.Tooltip_android_textColor));
        }
        setTextAppearance(resolveAttrToObject);
        int c = ColorResolver.resolveColor(this.context, com.google.android.material.R.attr.colorOnBackground, TooltipDrawable.class.getCanonicalName());
        // The default background mixes colorBackground at alpha 229 with colorOnBackground at
        // alpha 153. It is used only when backgroundTint is absent.
        int n2 = ColorResolver.compositeColors(ColorUtils.setAlphaComponent(ColorResolver.resolveColor(this.context, android.R.attr.colorBackground,
                TooltipDrawable.class.getCanonicalName()), 229), ColorUtils.setAlphaComponent(c, 153));
        o0(ColorStateList.valueOf(k.getColor(com.google.android.material.R.styleable.Tooltip_backgroundTint, n2)));
        F0(ColorStateList.valueOf(ColorResolver.resolveColor(this.context, com.google.android.material.R.attr.colorSurface,
                TooltipDrawable.class.getCanonicalName())));
        // Each of these dimensions is 0 when the attribute is absent.
        this.padding = k.getDimensionPixelSize(com.google.android.material.R.styleable.Tooltip_android_padding, 0);
        this.minWidth = k.getDimensionPixelSize(com.google.android.material.R.styleable.Tooltip_android_minWidth, 0);
        this.minHeight = k.getDimensionPixelSize(com.google.android.material.R.styleable.Tooltip_android_minHeight, 0);
        this.layoutMargin = k.getDimensionPixelSize(com.google.android.material.R.styleable.Tooltip_android_layout_margin, 0);
        // Every read from k happens before this recycle.
        k.recycle();
    }

    /**
     * Records the two inputs of computeArrowOffset: the anchor's x on screen and the window's
     * visible frame. The y position is not kept.
     */
    private void updateAnchorPosition(@NonNull View view) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        this.locationOnScreenX = iArr[0];
        view.getWindowVisibleDisplayFrame(this.displayFrame);
    }

    public void removeAnchorView(@Nullable View view) {
        if (view != null) {
            view.removeOnLayoutChangeListener(this.attachedViewLayoutChangeListener);
        }
    }

    public int getLayoutMargin() {
        return this.layoutMargin;
    }

    @Override
    public void invalidateDrawable() {
        invalidateSelf();
    }

    public int getMinHeight() {
        return this.minHeight;
    }

    public int getMinWidth() {
        return this.minWidth;
    }

    @Nullable
    public CharSequence getText() {
        return this.text;
    }

    @Nullable
    public TextAppearanceSpec getTextAppearance() {
        return this.textHelper.getDrawable();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        float computeArrowOffset = computeArrowOffset();
        // Scales around the horizontal center and a pivot at tooltipPivotY of the height. With the
        // 1.2 pivot, the bubble grows toward a point just below its bottom edge.
        canvas.scale(this.tooltipScaleX, this.tooltipScaleY, getBounds().left + (getBounds().width() * 0.5f), getBounds().top + (getBounds().height() * this.tooltipPivotY));
        // Shifts horizontally by the overflow correction and upward by (√2 - 1)·arrowSize; for
        // example, about 8.3 px for a 20 px arrow.
        canvas.translate(computeArrowOffset, (float) (-(Math.sqrt(2.0d) * ((double) this.arrowSize) - ((double) this.arrowSize))));
        // The shape is drawn before the text, both inside the save/restore pair, so this transform
        // does not carry over to later drawing on the canvas.
        super.draw(canvas);
        drawText(canvas);
        canvas.restore();
    }

    public int getPadding() {
        return this.padding;
    }

    @Override
    public int getIntrinsicHeight() {
        // Height is the text size or minHeight, whichever is larger; padding is not added.
        return (int) Math.max(this.textHelper.getPaint().getTextSize(), (float) this.minHeight);
    }

    @Override
    public int getIntrinsicWidth() {
        // Width is the text width plus padding on both sides, but at least minWidth. For example,
        // text 120, padding 16 and minWidth 100 give 152.
        return (int) Math.max(((float) (this.padding * 2)) + getTextWidth(), (float) this.minWidth);
    }

    /**
     * These setters only store the value and redraw; the bounds are not recalculated here.
     */
    public void setLayoutMargin(@Px int i) {
        this.layoutMargin = i;
        invalidateSelf();
    }

    public void setMinHeight(@Px int i) {
        this.minHeight = i;
        invalidateSelf();
    }

    public void setMinWidth(@Px int i) {
        this.minWidth = i;
        invalidateSelf();
    }

    /**
     * Reads the anchor's position immediately and again through the shared listener on layout
     * changes. A null anchor is ignored.
     */
    public void attachToAnchor(@Nullable View view) {
        if (view != null) {
            updateAnchorPosition(view);
            view.addOnLayoutChangeListener(this.attachedViewLayoutChangeListener);
        }
    }

    /**
     * Both scales equal the fraction directly. Opacity comes from Interpolation.lerp over the same
     * fraction.
     */
    public void setRevealFraction(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        this.tooltipPivotY = 1.2f;
        this.tooltipScaleX = f;
        this.tooltipScaleY = f;
        this.labelOpacity = Interpolation.lerp(0.0f, 1.0f, 0.19f, 1.0f, f);
        invalidateSelf();
    }

    public void setText(@Nullable CharSequence charSequence) {
        // Only a changed text marks the helper dirty and triggers a redraw. TextUtils.equals
        // treats two nulls as equal.
        if (!TextUtils.equals(this.text, charSequence)) {
            this.text = charSequence;
            this.textHelper.setDirty(true);
            invalidateSelf();
        }
    }

    public void setTextAppearance(@Nullable TextAppearanceSpec textAppearance) {
        this.textHelper.setDrawable(textAppearance, this.context);
    }

    public void setTextAppearanceRes(@StyleRes int i) {
        setTextAppearance(new TextAppearanceSpec(this.context, i));
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // The arrow offset depends on the bounds, so the shape is rebuilt on every bounds change.
        setShapeAppearanceModel(getShapeAppearanceModel().v().t(createTooltipShape()).m());
    }

    @Override
    public boolean onStateChange(int[] iArr) {
        return super.onStateChange(iArr);
    }

    public void setPadding(@Px int i) {
        this.padding = i;
        invalidateSelf();
    }

    public void setTextRes(@StringRes int i) {
        setText(this.context.getResources().getString(i));
    }
}
