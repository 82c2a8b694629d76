/*
 * Draws the given rectangle with a separate radius for each corner, building a new Path on every
 * draw call.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class RoundRectPainter implements CanvasDrawer2 {
    final float topLeft;
    final float topRight;
    final float bottomRight;
    final float bottomLeft;

    public RoundRectPainter(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF rectF) {
        Path path = new Path();
        // addRoundRect reads eight values as x,y radius pairs, clockwise from top-left. Each pair
        // repeats one value, so every corner is circular. For example, (8,0,8,0) rounds only the
        // top-left and bottom-right corners.
        float[] radii = new float[8];
        radii[1] = radii[0] = this.topLeft;
        radii[3] = radii[2] = this.topRight;
        radii[5] = radii[4] = this.bottomRight;
        radii[7] = radii[6] = this.bottomLeft;
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }
}
