/*
 * Collects a path's points into a list of ArcConverter.Point by acting as the callback object the
 * SVG path visits; the constructor runs the visit and getPoints returns the result. current holds
 * the latest point, which is added only when the next segment begins or the visit ends, after
 * pointTo aims it at the next vertex. b starts a subpath and remembers its start in x, y and
 * startIndex. close draws back to that start, and needsFlush then merges the closing point into
 * the subpath's first point. d hands arcs to ArcConverter.Arc.addArc with this builder passed
 * along.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.SVG;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathPointBuilder implements SVG.u {
    /**
     * x and y hold the start of the current subpath, which close returns to.
     */
    private float x;
    final ArcConverter outer;
    @NotNull
    private final List<ArcConverter.Point> points;
    private float y;
    /**
     * Set by d so that the first c call after it adds current even while pathOpen is false.
     */
    private boolean startPending;
    /**
     * Index in points where the current subpath's first point will sit, or -1 before any subpath
     * starts.
     */
    private int startIndex;
    /**
     * While this is false, c calls after the first one only replace current, so they add no
     * entries.
     */
    private boolean pathOpen;
    @Nullable
    private ArcConverter.Point current;
    /**
     * Set by close and cleared by any later segment; while it is set, the next b or the end of
     * construction merges current into the subpath's first point.
     */
    private boolean needsFlush;

    public PathPointBuilder(ArcConverter arcConverter, SVG.t tVar) {
        this.outer = arcConverter;
        this.points = new ArrayList();
        this.pathOpen = true;
        this.startIndex = -1;
        // A null path object leaves the point list empty.
        if (tVar != null) {
            tVar.h(this);
        }
        // Finishes the last subpath the same way b finishes the previous one: a pending close is
        // merged into the first point, then the final current point is added.
        if (this.needsFlush) {
            ArcConverter.Point point = this.current;
            if (point != null) {
                point.mergeWith(this.points.get(this.startIndex));
            }
            this.points.set(this.startIndex, this.current);
            this.needsFlush = false;
        }
        ArcConverter.Point point2 = this.current;
        if (point2 != null) {
            this.points.add(point2);
        }
    }

    @NotNull
    public final List<ArcConverter.Point> getPoints() {
        // Returns the live list rather than a copy.
        return this.points;
    }

    @Override
    public void b(float f, float f2) {
        if (this.needsFlush) {
            ArcConverter.Point point = this.current;
            if (point != null) {
                point.mergeWith(this.points.get(this.startIndex));
            }
            this.points.set(this.startIndex, this.current);
            this.needsFlush = false;
        }
        ArcConverter.Point point2 = this.current;
        if (point2 != null) {
            this.points.add(point2);
        }
        this.x = f;
        this.y = f2;
        this.current = this.outer.new Point(f, f2, 0.0F, 0.0F);
        // startIndex is the list size after the previous point was pushed, so the new current
        // lands there when it is added; with 3 entries already in the list it gets index 3.
        this.startIndex = this.points.size();
    }

    @Override
    public void e(float f, float f2) {
        ArcConverter.Point point = this.current;
        if (point != null) {
            point.pointTo(f, f2);
        }
        this.points.add(this.current);
        ArcConverter.Point point2 = this.current;
        // The new point stores the step from the previous one, so going from (1,2) to (4,6) gives
        // a point at (4,6) with delta (3,4); a null current counts as (0,0).
        float e = f - (point2 != null ? point2.getX() : 0.0F);
        ArcConverter.Point point3 = this.current;
        this.current = this.outer.new Point(f, f2, e, f2 - (point3 != null ? point3.getY() : 0.0F));
        // Any new segment after close cancels the pending merge.
        this.needsFlush = false;
    }

    @Override
    public void a(float f, float f2, float f3, float f4) {
        ArcConverter.Point point = this.current;
        if (point != null) {
            point.pointTo(f, f2);
        }
        this.points.add(this.current);
        // The delta runs from (f, f2) to the end point (f3, f4), and the previous point is aimed
        // at (f, f2).
        this.current = this.outer.new Point(f3, f4, f3 - f, f4 - f2);
        this.needsFlush = false;
    }

    @Override
    public void d(float f, float f2, float f3, boolean z, boolean z2, float f4, float f5) {
        this.startPending = true;
        this.pathOpen = false;
        ArcConverter.Arc arc = ArcConverter.ARC;
        Float[] fArr = new Float[4];
        ArcConverter.Point point = this.current;
        fArr[0] = Float.valueOf(point != null ? point.getX() : 0.0F);
        ArcConverter.Point point2 = this.current;
        fArr[1] = Float.valueOf(point2 != null ? point2.getY() : 0.0F);
        fArr[2] = Float.valueOf(f);
        fArr[3] = Float.valueOf(f2);
        // The arc runs from the current position, with null treated as (0,0), to (f, f2); the
        // remaining arguments pass through unchanged.
        ArcConverter.Arc.addArc(arc, EmptyLists.listOf(fArr), f3, z, z2, f4, f5, this);
        this.pathOpen = true;
        this.needsFlush = false;
    }

    @Override
    public void c(float f, float f2, float f3, float f4, float f5, float f6) {
        // Outside an arc every c call records current; inside one, only the first does.
        if (this.pathOpen || this.startPending) {
            ArcConverter.Point point = this.current;
            if (point != null) {
                point.pointTo(f, f2);
            }
            this.points.add(this.current);
            this.startPending = false;
        }
        // The delta runs from (f3, f4) to the end point (f5, f6).
        this.current = this.outer.new Point(f5, f6, f5 - f3, f6 - f4);
        this.needsFlush = false;
    }

    @Override
    public void close() {
        // Adds a straight segment back to the subpath start saved by b, then flags the merge for
        // later.
        e(this.x, this.y);
        this.needsFlush = true;
    }
}
