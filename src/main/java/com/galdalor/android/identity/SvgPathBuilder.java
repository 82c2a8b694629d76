/*
 * Turns path-enumeration callbacks into an android.graphics.Path while tracking the current point
 * and the start of the current subpath. The constructor replays a path definition into itself.
 * Each drawing call moves the tracked point to its end point, and arcTo uses that point as the
 * arc's start.
 */
package com.galdalor.android.identity;

import android.graphics.Path;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import org.jetbrains.annotations.NotNull;

public final class SvgPathBuilder implements SVG.PathInterface {
    @NotNull
    private Path path;
    private float currentX;
    private float currentY;
    private float subpathStartX;
    private float subpathStartY;

    final ArcConverter owner;

    public SvgPathBuilder(ArcConverter element, SVG.PathDefinition definition) {
        super();
        owner = element;
        // The path must exist before enumeratePath runs, because the replay calls back into
        // moveTo, lineTo and the other methods, which all draw into it.
        path = new Path();
        // A null definition leaves an empty path.
        if (definition != null) {
            definition.enumeratePath(this);
        }

    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
        this.currentX = x2;
        this.currentY = y2;
    }

    @Override
    public void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.currentX = x;
        this.currentY = y;
        // Only moveTo records the subpath start, which close later restores as the current point.
        this.subpathStartX = x;
        this.subpathStartY = y;
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.path.cubicTo(x1, y1, x2, y2, x3, y3);
        this.currentX = x3;
        this.currentY = y3;
    }

    @Override
    public void close() {
        // The tracked point is moved back to the subpath start.
        this.path.close();
        this.currentX = this.subpathStartX;
        this.currentY = this.subpathStartY;
    }

    @Override
    public void arcTo(float rx, float ry, float xAxisRotation, boolean largeArcFlag, boolean sweepFlag, float x, float y) {
        // Start point and radii are handed over together as one list
        ArcConverter.Companion.appendArc(ArcConverter.companion,
                EmptyLists.listOf(new Float[]{this.currentX, this.currentY, rx, ry}),
                xAxisRotation, largeArcFlag, sweepFlag, x, y, this);
        // The tracked point is set to the arc's end after appendArc returns, whatever appendArc
        // changed in the meantime.
        this.currentX = x;
        this.currentY = y;
    }

    @Override
    public void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.currentX = x;
        this.currentY = y;
    }

    public final float getCurrentX() {
        return this.currentX;
    }

    public final void setCurrentX(float currentX) {
        this.currentX = currentX;
    }

    public final float getCurrentY() {
        return this.currentY;
    }

    public final void setCurrentY(float currentY) {
        this.currentY = currentY;
    }

    @NotNull
    public final Path getPath() {
        return this.path;
    }

    public final void setPath(@NotNull Path path) {
        // Throws on null, so the path is never null.
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }
}
