/*
 * Converts chart values to screen pixels and back through three Android matrices applied in order:
 * offsetMatrix, the viewport state's matrix, and initialMatrix. offsetMatrix and initialMatrix
 * start as identity and are set by prepareOffsetMatrix and prepareInitialMatrix, so those calls
 * must come first. Each point generator fills a reused float buffer with x,y pairs and maps it in
 * place through buildTransformMatrix. pixelToValue applies the inverses in reverse order. Buffers
 * and matrices are instance fields reused across calls, so concurrent or interleaved calls
 * overwrite each other's results.
 */
package com.galdalor.android.identity;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class MatrixTransformer {
    /**
     * Maps value space into content-rect units: it shifts by the axis minimums and scales by
     * pixels per unit. prepareOffsetMatrix resets it.
     */
    protected Matrix offsetMatrix = new Matrix();
    /**
     * Places the content rect in view coordinates and is set by prepareInitialMatrix.
     */
    protected Matrix initialMatrix = new Matrix();
    /**
     * Output buffers, one per generator, each replaced only when the needed length changes. A
     * caller gets the same array back on the next call of that kind, so it must use the points
     * before calling again.
     */
    protected float[] bufferBar = new float[1];
    protected float[] bufferLine = new float[1];
    protected float[] bufferCandle = new float[1];
    protected float[] bufferScatter = new float[1];
    protected Matrix tempMatrix = new Matrix();
    /**
     * Scratch pair shared by getPixelForValues and getValuesByTouchPointInto.
     */
    float[] pointBuffer = new float[2];
    /**
     * matrixResult and matrixInverse are returned by reference and rebuilt on each call to
     * buildTransformMatrix and getInverseMatrix.
     */
    private Matrix matrixResult = new Matrix();
    private Matrix matrixInverse = new Matrix();
    protected ZoomMatrixState viewPortHandler;

    public MatrixTransformer(ZoomMatrixState zoomMatrixState) {
        this.viewPortHandler = zoomMatrixState;
    }

    /**
     * Makes one x,y pair per entry from startIndex to endIndex inclusive, with y multiplied by
     * phase. For example, indices 2 to 4 give 3 pairs, a 6-float array. A missing entry becomes
     * (0,0) before mapping, so it lands on the pixel of that origin.
     */
    public float[] generateBarPoints(ChartLineDataSet3 chartLineDataSet3, float phase, int startIndex, int endIndex) {
        int lineCount = (endIndex - startIndex + 1) * 2;
        if (this.bufferLine.length != lineCount) {
            this.bufferLine = new float[lineCount];
        }
        float[] fArr = this.bufferLine;
        for (int i = 0; i < lineCount; i += 2) {
            EntryPoint entry = chartLineDataSet3.getEntryAtIndex((i / 2) + startIndex);
            if (entry != null) {
                fArr[i] = entry.i0();
                fArr[i + 1] = entry.C() * phase;
            } else {
                fArr[i] = 0.0f;
                fArr[i + 1] = 0.0f;
            }
        }
        buildTransformMatrix().mapPoints(fArr);
        return fArr;
    }

    /**
     * The pair count is scaled by f and truncated: (int)((endIndex - startIndex) * f + 1). With
     * startIndex 0, endIndex 10 and f 0.5 that is (int)6.0 = 6 pairs, so only the first 6 entries
     * from startIndex are read. With f 1 it equals the inclusive count. y is the entry's range
     * start times f2.
     */
    public float[] generateScatterPoints(ChartLineDataSet4 chartLineDataSet4, float f, float f2, int startIndex, int endIndex) {
        int lineCount = ((int) (((endIndex - startIndex) * f) + 1.0f)) * 2;
        if (this.bufferScatter.length != lineCount) {
            this.bufferScatter = new float[lineCount];
        }
        float[] fArr = this.bufferScatter;
        for (int i = 0; i < lineCount; i += 2) {
            RangeEntry rangeEntry = (RangeEntry) chartLineDataSet4.getEntryAtIndex((i / 2) + startIndex);
            if (rangeEntry != null) {
                fArr[i] = rangeEntry.i0();
                fArr[i + 1] = rangeEntry.getRangeStart() * f2;
            } else {
                fArr[i] = 0.0f;
                fArr[i + 1] = 0.0f;
            }
        }
        buildTransformMatrix().mapPoints(fArr);
        return fArr;
    }

    /**
     * The pair count truncates before adding 1: span 3 with f 0.5 gives (int)1.5 + 1 = 2 pairs, a
     * 4-float array.
     */
    public float[] generateCandlePoints(bu8 dataSet, float f, float f2, int startIndex, int endIndex) {
        int lineCount = ((int) (f * (endIndex - startIndex))) + 1;
        int i = lineCount * 2;
        if (this.bufferCandle.length != i) {
            this.bufferCandle = new float[i];
        }
        float[] fArr = this.bufferCandle;
        for (int i2 = 0; i2 < i; i2 += 2) {
            EntryPoint entry = dataSet.getEntryAtIndex((i2 / 2) + startIndex);
            if (entry != null) {
                fArr[i2] = entry.i0();
                fArr[i2 + 1] = entry.C() * f2;
            } else {
                fArr[i2] = 0.0f;
                fArr[i2 + 1] = 0.0f;
            }
        }
        buildTransformMatrix().mapPoints(fArr);
        return fArr;
    }

    /**
     * Uses the same count formula as generateScatterPoints, but it reads plain entries, scales C()
     * by f2 and fills bufferBar.
     */
    public float[] generateBubblePoints(ChartDataSet chartDataSet, float f, float f2, int startIndex, int endIndex) {
        int lineCount = ((int) (((endIndex - startIndex) * f) + 1.0f)) * 2;
        if (this.bufferBar.length != lineCount) {
            this.bufferBar = new float[lineCount];
        }
        float[] fArr = this.bufferBar;
        for (int i = 0; i < lineCount; i += 2) {
            EntryPoint entry = chartDataSet.getEntryAtIndex((i / 2) + startIndex);
            if (entry != null) {
                fArr[i] = entry.i0();
                fArr[i + 1] = entry.C() * f2;
            } else {
                fArr[i] = 0.0f;
                fArr[i + 1] = 0.0f;
            }
        }
        buildTransformMatrix().mapPoints(fArr);
        return fArr;
    }

    public Matrix getInitialMatrix() {
        return this.initialMatrix;
    }

    /**
     * Converts one value pair through the scratch buffer; vpa.b receives the two mapped floats.
     */
    public vpa getPixelForValues(float f, float f2) {
        float[] fArr = this.pointBuffer;
        fArr[0] = f;
        fArr[1] = f2;
        valueToPixel(fArr);
        float[] fArr2 = this.pointBuffer;
        return vpa.b(fArr2[0], fArr2[1]);
    }

    /**
     * If the combined matrix cannot be inverted, for example after a zero scale from
     * prepareOffsetMatrix, Android's invert returns false and leaves matrixInverse holding its
     * previous contents.
     */
    public Matrix getInverseMatrix() {
        buildTransformMatrix().invert(this.matrixInverse);
        return this.matrixInverse;
    }

    public Matrix getOffsetMatrix() {
        return this.offsetMatrix;
    }

    /**
     * postConcat applies each later matrix after the earlier one, so points go through offset,
     * then the viewport's field a, then initial. The shared matrixResult is overwritten by the
     * next call.
     */
    public Matrix buildTransformMatrix() {
        this.matrixResult.set(this.offsetMatrix);
        this.matrixResult.postConcat(this.viewPortHandler.a);
        this.matrixResult.postConcat(this.initialMatrix);
        return this.matrixResult;
    }

    /**
     * Allocates a new point on each call; getValuesByTouchPointInto lets a caller reuse one.
     */
    public vpa getValuesByTouchPoint(float f, float f2) {
        vpa point = vpa.b(0.0d, 0.0d);
        getValuesByTouchPointInto(f, f2, point);
        return point;
    }

    /**
     * Writes the value-space result into the point's c and d fields.
     */
    public void getValuesByTouchPointInto(float f, float f2, vpa point) {
        float[] fArr = this.pointBuffer;
        fArr[0] = f;
        fArr[1] = f2;
        pixelToValue(fArr);
        float[] fArr2 = this.pointBuffer;
        point.c = fArr2[0];
        point.d = fArr2[1];
    }

    /**
     * Applies the three matrices separately, in the same order as valueToPixel.
     */
    public void transformPath(Path path) {
        path.transform(this.offsetMatrix);
        path.transform(this.viewPortHandler.getBaseMatrix());
        path.transform(this.initialMatrix);
    }

    public void transformPaths(List<Path> list) {
        for (int i = 0; i < list.size(); i++) {
            transformPath(list.get(i));
        }
    }

    /**
     * Undoes valueToPixel by inverting in reverse order: initial, then viewport, then offset. The
     * reset keeps the first step an identity if initialMatrix cannot be inverted.
     */
    public void pixelToValue(float[] fArr) {
        Matrix matrix = this.tempMatrix;
        matrix.reset();
        this.initialMatrix.invert(matrix);
        matrix.mapPoints(fArr);
        this.viewPortHandler.getBaseMatrix().invert(matrix);
        matrix.mapPoints(fArr);
        this.offsetMatrix.invert(matrix);
        matrix.mapPoints(fArr);
    }

    public void valueToPixel(float[] fArr) {
        this.offsetMatrix.mapPoints(fArr);
        this.viewPortHandler.getBaseMatrix().mapPoints(fArr);
        this.initialMatrix.mapPoints(fArr);
    }

    /**
     * With z false, content shifts right by the left edge and down to the view height minus the
     * bottom gap. With z true, it translates by (left edge, -R()) and then scales y by -1, which
     * also negates that shift, so the net vertical move is +R() with y mirrored.
     */
    public void prepareInitialMatrix(boolean z) {
        this.initialMatrix.reset();
        if (!z) {
            this.initialMatrix.postTranslate(this.viewPortHandler.getLeftEdge(), this.viewPortHandler.getViewHeight() - this.viewPortHandler.getBottomGap());
            return;
        }
        this.initialMatrix.setTranslate(this.viewPortHandler.getLeftEdge(), -this.viewPortHandler.R());
        this.initialMatrix.postScale(1.0f, -1.0f);
    }

    /**
     * Arguments come in the order x minimum, x range, y range, y minimum. Example: rect width 300,
     * xMin 10 and xRange 30 give a scale of 10, so x=25 maps to (25-10)*10 = 150. A zero range
     * makes the scale infinite, and it is replaced by 0, which collapses that axis. y is scaled
     * negatively so larger values move up.
     */
    public void prepareOffsetMatrix(float xAxisMinimum, float xAxisRange, float yAxisRange, float yAxisMinimum) {
        float rectWidth = this.viewPortHandler.getRectWidth() / xAxisRange;
        float rectHeight = this.viewPortHandler.getRectHeight() / yAxisRange;
        if (Float.isInfinite(rectWidth)) {
            rectWidth = 0.0f;
        }
        if (Float.isInfinite(rectHeight)) {
            rectHeight = 0.0f;
        }
        this.offsetMatrix.reset();
        this.offsetMatrix.postTranslate(-xAxisMinimum, -yAxisMinimum);
        this.offsetMatrix.postScale(rectWidth, -rectHeight);
    }

    /**
     * Scales only top and bottom in value space before mapping; with scale 0.5, a bar from 0 to 80
     * becomes 0 to 40.
     */
    public void transformRectVertical(RectF rectF, float verticalScale) {
        rectF.top *= verticalScale;
        rectF.bottom *= verticalScale;
        this.offsetMatrix.mapRect(rectF);
        this.viewPortHandler.getBaseMatrix().mapRect(rectF);
        this.initialMatrix.mapRect(rectF);
    }

    /**
     * Scales only left and right in value space before the full mapping.
     */
    public void transformRectHorizontal(RectF rectF, float horizontalScale) {
        rectF.left *= horizontalScale;
        rectF.right *= horizontalScale;
        this.offsetMatrix.mapRect(rectF);
        this.viewPortHandler.getBaseMatrix().mapRect(rectF);
        this.initialMatrix.mapRect(rectF);
    }

    /**
     * mapRect replaces the rect with the bounds of its mapped corners, so top stays above bottom
     * even though offsetMatrix flips y.
     */
    public void transformRect(RectF rectF) {
        this.offsetMatrix.mapRect(rectF);
        this.viewPortHandler.getBaseMatrix().mapRect(rectF);
        this.initialMatrix.mapRect(rectF);
    }

    /**
     * Performs the same mapping as transformRect.
     */
    public void transformRectOverlay(RectF rectF) {
        this.offsetMatrix.mapRect(rectF);
        this.viewPortHandler.getBaseMatrix().mapRect(rectF);
        this.initialMatrix.mapRect(rectF);
    }

    /**
     * Performs the same steps as transformRectHorizontal.
     */
    public void transformRectHorizontalScaled(RectF rectF, float scale) {
        rectF.left *= scale;
        rectF.right *= scale;
        this.offsetMatrix.mapRect(rectF);
        this.viewPortHandler.getBaseMatrix().mapRect(rectF);
        this.initialMatrix.mapRect(rectF);
    }

    /**
     * Builds the combined matrix once for the whole list. Unlike transformRect, it uses the
     * viewport's field a rather than getBaseMatrix().
     */
    public void transformRects(List<RectF> list) {
        Matrix buildTransformMatrix = buildTransformMatrix();
        for (int i = 0; i < list.size(); i++) {
            buildTransformMatrix.mapRect(list.get(i));
        }
    }
}
