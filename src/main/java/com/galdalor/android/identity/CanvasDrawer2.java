/*
 * Callback shape for drawing into a given rectangle of a canvas with a paint.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface CanvasDrawer2 {
    void draw(Canvas canvas, Paint paint, RectF rect);
}
