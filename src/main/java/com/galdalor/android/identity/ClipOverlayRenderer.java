/*
 * Fills a path with a solid color or paints a drawable inside it on a Canvas, choosing its
 * technique by the platform SDK level. On SDK 18 and above, both methods clip the canvas to the
 * path. Below that, fillPath draws the path with the paint inherited from BaseRenderer, and
 * drawDrawableInPath throws. Drawables are sized to the rectangle held by zoomMatrixState.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class ClipOverlayRenderer extends BaseRenderer {

    public ClipOverlayRenderer(RenderConfig config, ZoomMatrixState zoomMatrixState) {
        super(config, zoomMatrixState);
    }

    private boolean supportsClipPath() {
        return AndroidVersion.getSdkInt() >= 18;
    }

    public void fillPath(Canvas canvas, Path clipPath, int clipColor, int alpha) {
        // Only the low 8 bits of alpha survive the shift into the top byte, and clipColor's own
        // alpha is masked off: alpha 0x80 with 0xFF123456 gives 0x80123456.
        int fillColor = (alpha << 24) | (clipColor & 0xffffff);
        if (supportsClipPath()) {
            // Restoring to the saved count removes the clip, so later drawing on this canvas is
            // not confined to the path.
            int restore = canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawColor(fillColor);
            canvas.restoreToCount(restore);
        } else {
            // Without clipPath support, draw the path with a temporary fill style and restore the paint afterwards.
            Paint.Style oldStyle = paint.getStyle();
            int oldColor = paint.getColor();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(clipPath, paint);
            paint.setColor(oldColor);
            paint.setStyle(oldStyle);
        }
    }

    public void drawDrawableInPath(Canvas canvas, Path clipPath, Drawable drawable) {
        if (supportsClipPath()) {
            int restore = canvas.save();
            canvas.clipPath(clipPath);
            drawable.setBounds((int) zoomMatrixState.getRectLeft(), (int) zoomMatrixState.getRectTop(), (int) zoomMatrixState.getRectRight(), (int) zoomMatrixState.getRectBottom());
            drawable.draw(canvas);
            canvas.restoreToCount(restore);
        } else {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, " +
                    "this code was run on API level " + AndroidVersion.getSdkInt() + ".");
        }
    }
}
