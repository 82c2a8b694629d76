/*
 * Caches one pre-drawn circle bitmap per color of a CircleDataSet. resetIfNeeded sizes the frames
 * array to the color count and must run before drawFrames, which fills each slot using the owner's
 * shared paints. getFrame then cycles through the cache by index.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;

public final class AnimationFrameRenderer {
    private Bitmap[] frames;
    private Path path;
    final CircleChartRenderer owner;

    private AnimationFrameRenderer(CircleChartRenderer renderer) {
        this.owner = renderer;
        this.path = new Path();
    }

    public void drawFrames(CircleDataSet dataSet, boolean z, boolean z2) {
        CircleDataSet current = dataSet;
        boolean z3 = z2;
        int count = dataSet.getColorCount();
        float radius = dataSet.getCircleRadius();
        float holeRadius = dataSet.getHoleRadius();
        for (int i = 0; i < count; i++) {
            Bitmap.Config config = Bitmap.Config.ARGB_4444;
            // The side is 2.1 times the radius, truncated: radius 10 gives 21 pixels around the
            // 20-pixel circle.
            int i2 = (int) (radius * 2.1d);
            Bitmap createBitmap = Bitmap.createBitmap(i2, i2, config);
            Canvas canvas = new Canvas(createBitmap);
            this.frames[i] = createBitmap;
            this.owner.renderPaint.setColor(current.getCircleColor(i));
            // The counter-clockwise inner circle cancels the outer one under the default winding
            // fill, which leaves a transparent hole.
            if (z3) {
                this.path.reset();
                this.path.addCircle(radius, radius, radius, Path.Direction.CW);
                this.path.addCircle(radius, radius, holeRadius, Path.Direction.CCW);
                canvas.drawPath(this.path, this.owner.renderPaint);
            } else {
                canvas.drawCircle(radius, radius, radius, this.owner.renderPaint);
                if (z) {
                    canvas.drawCircle(radius, radius, holeRadius, this.owner.holePaint);
                }
            }
        }
    }

    public Bitmap getFrame(int i) {
        Bitmap[] bitmapArr = this.frames;
        // With 3 frames, index 4 returns frame 1; an unset or empty array makes this throw.
        return bitmapArr[i % bitmapArr.length];
    }

    public boolean resetIfNeeded(CircleDataSet dataSet) {
        int count = dataSet.getColorCount();
        Bitmap[] bitmapArr = this.frames;
        // True means a new empty array was allocated and drawFrames must run.
        boolean z = true;
        if (bitmapArr == null) {
            this.frames = new Bitmap[count];
        } else if (bitmapArr.length != count) {
            this.frames = new Bitmap[count];
        } else {
            z = false;
        }
        return z;
    }

    public AnimationFrameRenderer(CircleChartRenderer renderer, CircleChartRenderer.AccessMarker marker) {
        this(renderer);
    }
}
