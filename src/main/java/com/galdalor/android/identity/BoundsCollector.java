/*
 * Measures SVG text for an ArcConverter by growing one RectF across calls. visitText unions each
 * visible run's paint bounds, shifted to (t, newWidth), then advances t by the run's measured
 * width. visitSvgElement unions the bounds of the path that an SVG.s0 element refers to. Because t
 * and bounds persist between calls, visit order decides where each run lands.
 */
package com.galdalor.android.identity;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

/**
 * Accumulates the bounds of text and text paths while advancing the horizontal text position.
 */
public final
class BoundsCollector extends ArcConverter.BoundsVisitor {

    final ArcConverter converter;

    private float t;

    private float newWidth;

    @org.jetbrains.annotations.NotNull()
    private android.graphics.RectF bounds;

    @Override()
    public boolean visitSvgElement(@org.jetbrains.annotations.Nullable()
    com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG.r0 svgElement) {
        if (svgElement instanceof SVG.s0) {
            SVG.s0 textPath = (SVG.s0) svgElement;
            SVG svg = textPath.o();
            if (svg != null) {
                SVG.h0 referenced = svg.n(textPath.G());
                if (referenced != null) {
                    // Throws ClassCastException if the looked-up element is not an SVG.s.
                    SVG.s pathElement = (SVG.s) referenced;
                    Path path = new PathBuilder(converter, pathElement.H()).getPath();
                    // F() is applied before measuring so the bounds include that transform; a null
                    // F() leaves the path as built.
                    if (pathElement.F() != null) {
                        Matrix matrix = pathElement.F();
                        path.transform(matrix == null ? new Matrix() : matrix);
                    }
                    RectF pathBounds = new RectF();
                    path.computeBounds(pathBounds, true);
                    bounds.union(pathBounds);
                }
            }
            return false;
        }
        return true;
    }

    @Override()
    public void visitText(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
        NullChecks.checkParameterNotNull(text, "text");
        if (ArcConverter.isVisible(converter)) {
            // Stays 0,0,0,0 when there is no state or paint; RectF.union ignores such an empty
            // rectangle, so the bounds are left unchanged.
            Rect rect = new Rect();
            ArcConverter.RendererState state = ArcConverter.getState(converter);
            if (state != null) {
                Paint paint = state.getPaint();
                if (paint != null) {
                    paint.getTextBounds(text, 0, text.length(), rect);
                }
            }
            RectF textBounds = new RectF(rect);
            // Moves the run from its origin to (t, newWidth); e.g. text bounds (0,-12,40,3) with
            // t=30 and newWidth=100 become (30,88,70,103).
            textBounds.offset(this.t, newWidth);
            bounds.union(textBounds);
        }
        // The position advances even for invisible text, so later runs keep their place as if the
        // hidden run were drawn; e.g. t=30 and a measured width of 40 leave t=70, and without a
        // paint the width counts as 0.
        float start = this.t;
        ArcConverter.RendererState state = ArcConverter.getState(converter);
        Paint paint;
        float measureText;
        if (state != null && (paint = state.getPaint()) != null) {
            measureText = paint.measureText(text);
        } else {
            measureText = 0.0F;
        }
        this.t = start + measureText;
    }

    @org.jetbrains.annotations.NotNull()
    public final android.graphics.RectF getBounds() {
        return bounds;
    }

    public final float getT() {
        return t;
    }

    public final float getNewWidth() {
        return newWidth;
    }

    public final void setBounds(@org.jetbrains.annotations.NotNull()
    android.graphics.RectF bounds) {
        NullChecks.checkParameterNotNull(bounds, "<set-?>");
        this.bounds = bounds;
    }

    public final void setT(float t) {
        this.t = t;
    }

    public final void setNewWidth(float newWidth) {
        this.newWidth = newWidth;
    }

    public BoundsCollector(ArcConverter converter, float t, float newWidth) {
        // BoundsVisitor is an inner class of ArcConverter, so its constructor needs this enclosing
        // instance.
        converter.super();
        this.converter = converter;
        this.t = t;
        this.newWidth = newWidth;
        bounds = new RectF();
    }
}
