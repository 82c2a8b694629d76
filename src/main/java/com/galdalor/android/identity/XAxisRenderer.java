/*
 * Draws a chart's horizontal axis. computeAxis turns the visible viewport into a value range,
 * computeAxisValues and computeSize work out the axis entries and label dimensions, and the render
 * methods draw the axis line, grid lines, labels and limit lines onto a Canvas. Values become
 * pixels through the transformer's valueToPixel. Placement follows the XAxis position setting.
 * Scratch arrays, paths and rectangles are fields that every draw call reuses.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

public class XAxisRenderer extends AxisRendererBase {
    float[] limitLinePoints = new float[4];
    protected RectF clipBuffer = new RectF();
    protected Path gridPath = new Path();
    /**
     * Interleaved x,y buffer for grid lines. renderGridLines reallocates it when its length no
     * longer equals twice the entry count.
     */
    protected float[] gridPositions = new float[2];
    private Path limitLinePath = new Path();
    protected RectF limitClipRect = new RectF();
    protected float[] limitPositions = new float[2];
    protected XAxis xAxis;

    public XAxisRenderer(ZoomMatrixState viewPortHandler, XAxis xAxis2, MatrixTransformer transformer) {
        super(viewPortHandler, transformer, xAxis2);
        this.xAxis = xAxis2;
        // Opaque black as an ARGB int.
        this.labelPaint.setColor(-16777216);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        // Default label size of 10 dp in pixels. renderAxisLabels and computeSize overwrite it
        // from the axis.
        this.labelPaint.setTextSize(AndroidVersion.convertDpToPixel(10.0f));
    }

    @Override // com.galdalor.android.identity.AxisRendererBase
    public void computeAxis(float f, float f2, boolean inverted) {
        // When the viewport is wider than 10 and not at minimum x scale, the given bounds are
        // replaced by the values under the left and right edges of the content rectangle. With
        // inverted set, f2 gets the left-edge value and f the right-edge value. Otherwise the
        // caller's bounds are used unchanged.
        if (this.viewPortHandler.getRectWidth() > 10.0f && !this.viewPortHandler.isXAtMinScale()) {
            PointD valuesByTouchPoint = this.transformer.getValuesByTouchPoint(this.viewPortHandler.getRectLeft(), this.viewPortHandler.getRectTop());
            PointD valuesByTouchPoint2 = this.transformer.getValuesByTouchPoint(this.viewPortHandler.getRectRight(), this.viewPortHandler.getRectTop());
            if (inverted) {
                f2 = (float) valuesByTouchPoint.x;
                f = (float) valuesByTouchPoint2.x;
            } else {
                f = (float) valuesByTouchPoint.x;
                f2 = (float) valuesByTouchPoint2.x;
            }
            PointD.recycle(valuesByTouchPoint);
            PointD.recycle(valuesByTouchPoint2);
        }
        computeAxisValues(f, f2);
    }

    @Override // com.galdalor.android.identity.AxisRendererBase
    public void computeAxisValues(float f, float f2) {
        super.computeAxisValues(f, f2);
        // Runs after the base class recomputes the entries, so the J, K, L and M fields on the
        // axis are refreshed every time the values change.
        computeSize();
    }

    @Override // com.galdalor.android.identity.AxisRendererBase
    public void renderAxisLabels(Canvas canvas) {
        // Draws nothing unless xAxis.f() and xAxis.P() are both true. obtain always has x 0.5, and
        // y is 1 for labels placed against a top line and 0 for a bottom line.
        if (this.xAxis.f() && this.xAxis.P()) {
            float yOffset = this.xAxis.e();
            this.labelPaint.setTypeface(this.xAxis.c());
            this.labelPaint.setTextSize(this.xAxis.b());
            this.labelPaint.setColor(this.xAxis.a());
            LabelFormatter2 obtain = LabelFormatter2.obtain(0.0f, 0.0f);
            // TOP draws yOffset above the content top. TOP_INSIDE draws below it by yOffset plus
            // xAxis.M, which computeSize sets to the rounded y extent of the rotated label bounds.
            if (this.xAxis.w0() == XAxis.XAxisPosition.TOP) {
                obtain.x = 0.5f;
                obtain.y = 1.0f;
                drawLabels(canvas, this.viewPortHandler.getRectTop() - yOffset, obtain);
            } else if (this.xAxis.w0() == XAxis.XAxisPosition.TOP_INSIDE) {
                obtain.x = 0.5f;
                obtain.y = 1.0f;
                drawLabels(canvas, this.viewPortHandler.getRectTop() + yOffset + this.xAxis.M, obtain);
            } else if (this.xAxis.w0() == XAxis.XAxisPosition.BOTTOM) {
                obtain.x = 0.5f;
                obtain.y = 0.0f;
                drawLabels(canvas, this.viewPortHandler.getRectBottom() + yOffset, obtain);
            } else if (this.xAxis.w0() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                obtain.x = 0.5f;
                obtain.y = 0.0f;
                drawLabels(canvas, (this.viewPortHandler.getRectBottom() - yOffset) - this.xAxis.M, obtain);
            } else {
                obtain.x = 0.5f;
                obtain.y = 1.0f;
                drawLabels(canvas, this.viewPortHandler.getRectTop() - yOffset, obtain);
                obtain.x = 0.5f;
                obtain.y = 0.0f;
                drawLabels(canvas, this.viewPortHandler.getRectBottom() + yOffset, obtain);
            }
            LabelFormatter2.recycle(obtain);
        }
    }

    @Override // com.galdalor.android.identity.AxisRendererBase
    public void renderAxisLine(Canvas canvas) {
        // The top edge gets a line for TOP, TOP_INSIDE and BOTH_SIDED, and the bottom edge for
        // BOTTOM, BOTTOM_INSIDE and BOTH_SIDED, so BOTH_SIDED draws both.
        if (this.xAxis.M() && this.xAxis.f()) {
            this.axisLinePaint.setColor(this.xAxis.s());
            this.axisLinePaint.setStrokeWidth(this.xAxis.u());
            this.axisLinePaint.setPathEffect(this.xAxis.t());
            if (this.xAxis.w0() == XAxis.XAxisPosition.TOP || this.xAxis.w0() == XAxis.XAxisPosition.TOP_INSIDE || this.xAxis.w0() == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(this.viewPortHandler.getRectLeft(), this.viewPortHandler.getRectTop(), this.viewPortHandler.getRectRight(), this.viewPortHandler.getRectTop(), this.axisLinePaint);
            }
            if (this.xAxis.w0() == XAxis.XAxisPosition.BOTTOM || this.xAxis.w0() == XAxis.XAxisPosition.BOTTOM_INSIDE || this.xAxis.w0() == XAxis.XAxisPosition.BOTH_SIDED) {
                canvas.drawLine(this.viewPortHandler.getRectLeft(), this.viewPortHandler.getRectBottom(), this.viewPortHandler.getRectRight(), this.viewPortHandler.getRectBottom(), this.axisLinePaint);
            }
        }
    }

    @Override // com.galdalor.android.identity.AxisRendererBase
    public void renderGridLines(Canvas canvas) {
        if (this.xAxis.O() && this.xAxis.f()) {
            // Saving first lets restoreToCount remove the grid clip afterwards. The clip is the
            // content rectangle widened by axis.B() on each side.
            int save = canvas.save();
            canvas.clipRect(getGridClipRect());
            if (this.gridPositions.length != this.axis.n * 2) {
                this.gridPositions = new float[(this.xAxis.n * 2)];
            }
            float[] positions = this.gridPositions;
            // Each entry from xAxis.l fills both slots of its pair. For three entries the buffer
            // is v0,v0,v1,v1,v2,v2. Only the converted x slot decides where a line goes.
            for (int i2 = 0; i2 < positions.length; i2 += 2) {
                float[] entries = this.xAxis.l;
                positions[i2] = entries[i2 / 2];
                positions[i2 + 1] = entries[i2 / 2];
            }
            this.transformer.valueToPixel(positions);
            applyGridPaint();
            Path path = this.gridPath;
            path.reset();
            for (int i3 = 0; i3 < positions.length; i3 += 2) {
                drawGridLine(canvas, positions[i3], positions[i3 + 1], path);
            }
            canvas.restoreToCount(save);
        }
    }

    @Override // com.galdalor.android.identity.AxisRendererBase
    public void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = this.xAxis.D();
        // A null or empty list draws nothing. Each line whose f() is true gets its own save, clip
        // and restore. The clip is the content rectangle widened on each side by the line's t(),
        // the same value drawLimitLine uses as stroke width.
        if (limitLines != null && limitLines.size() > 0) {
            float[] positions = this.limitPositions;
            positions[0] = 0.0f;
            positions[1] = 0.0f;
            for (int i2 = 0; i2 < limitLines.size(); i2++) {
                LimitLine limitLine = limitLines.get(i2);
                if (limitLine.f()) {
                    int save = canvas.save();
                    this.limitClipRect.set(this.viewPortHandler.getRect());
                    this.limitClipRect.inset(-limitLine.t(), 0.0f);
                    canvas.clipRect(this.limitClipRect);
                    positions[0] = limitLine.r();
                    positions[1] = 0.0f;
                    this.transformer.valueToPixel(positions);
                    drawLimitLine(canvas, limitLine, positions);
                    drawLimitLabel(canvas, limitLine, positions, limitLine.e() + 2.0f);
                    canvas.restoreToCount(save);
                }
            }
        }
    }

    /**
     * Measures the axis's E() string and the letter Q with the current label typeface and size. It
     * then stores on the axis the rounded label width (J), the text height (K), and the width (L)
     * and height (M) of that box rotated by v0(). A width of 40.4 and a height of 12.6 are stored
     * as 40 and 13.
     */
    public void computeSize() {
        String longestLabel = this.xAxis.E();
        this.labelPaint.setTypeface(this.xAxis.c());
        this.labelPaint.setTextSize(this.xAxis.b());
        PooledPointF calculateTextBounds = AndroidVersion.calculateTextBounds(this.labelPaint, longestLabel);
        float labelWidth = calculateTextBounds.offsetX;
        float textHeight = AndroidVersion.getTextHeight(this.labelPaint, "Q");
        PooledPointF rotatedTextBounds = AndroidVersion.getRotatedTextBounds(labelWidth, textHeight, this.xAxis.v0());
        XAxis xAxis2 = this.xAxis;
        xAxis2.J = Math.round(labelWidth);
        xAxis2.K = Math.round(textHeight);
        xAxis2.L = Math.round(rotatedTextBounds.offsetX);
        xAxis2.M = Math.round(rotatedTextBounds.offsetY);
        PooledPointF.recycle(rotatedTextBounds);
        PooledPointF.recycle(calculateTextBounds);
    }

    /**
     * Draws one vertical line at pixel x f across the full content height, then resets the shared
     * path for the next line.
     */
    public void drawGridLine(Canvas canvas, float f, float f2, Path path) {
        path.moveTo(f, this.viewPortHandler.getRectBottom());
        path.lineTo(f, this.viewPortHandler.getRectTop());
        canvas.drawPath(path, this.gridPaint);
        path.reset();
    }

    public void drawLabel(Canvas canvas, String str, float f, float f2, LabelFormatter2 labelFormatter2, float f3) {
        AndroidVersion.drawText(canvas, str, f, f2, this.labelPaint, labelFormatter2, f3);
    }

    /**
     * The position of each label comes from xAxis.m when L() is true and from xAxis.l otherwise,
     * but the text always comes from xAxis.l. Labels whose converted x falls outside the
     * viewport's horizontal bounds are skipped, and every label is drawn at height f.
     */
    public void drawLabels(Canvas canvas, float f, LabelFormatter2 labelFormatter2) {
        float rotation = this.xAxis.v0();
        boolean useCentered = this.xAxis.L();
        int count = this.xAxis.n * 2;
        float[] positions = new float[count];
        for (int i3 = 0; i3 < count; i3 += 2) {
            if (useCentered) {
                positions[i3] = this.xAxis.m[i3 / 2];
            } else {
                positions[i3] = this.xAxis.l[i3 / 2];
            }
        }
        this.transformer.valueToPixel(positions);
        for (int i4 = 0; i4 < count; i4 += 2) {
            float f2 = positions[i4];
            if (this.viewPortHandler.isHorizontalInBounds(f2)) {
                String formatWithAxis = this.xAxis.H().formatWithAxis(this.xAxis.l[i4 / 2], this.xAxis);
                // When x0() is true, the first label moves right by half its width. The last of
                // several labels moves left by half its width only if it is wider than twice the
                // right gap and its right end passes the view width. For example, a 60-wide label
                // at x 1000 in a 1040-wide view with right gap 20 gives 60 > 40 and 1060 > 1040,
                // so x becomes 970.
                if (this.xAxis.x0()) {
                    int index = i4 / 2;
                    int labelCount = this.xAxis.n;
                    // shift the outermost labels so they stay inside the chart
                    if (index == labelCount - 1 && labelCount > 1) {
                        float textWidth = AndroidVersion.getTextWidth(this.labelPaint, formatWithAxis);
                        if (textWidth > this.viewPortHandler.getRightGap() * 2.0f && f2 + textWidth > this.viewPortHandler.getViewWidth()) {
                            f2 -= textWidth / 2.0f;
                        }
                    } else if (i4 == 0) {
                        f2 += AndroidVersion.getTextWidth(this.labelPaint, formatWithAxis) / 2.0f;
                    }
                }
                drawLabel(canvas, formatWithAxis, f2, f, labelFormatter2, rotation);
            }
        }
    }

    /**
     * Returns the reused clipBuffer, so the next call overwrites the rectangle.
     */
    public RectF getGridClipRect() {
        this.clipBuffer.set(this.viewPortHandler.getRect());
        this.clipBuffer.inset(-this.axis.B(), 0.0f);
        return this.clipBuffer;
    }

    /**
     * Nothing is drawn for a null or empty label. xOffset is t() plus d(). RIGHT_TOP and
     * RIGHT_BOTTOM draw left-aligned text to the right of the line, and the other positions draw
     * right-aligned text to its left. Top variants draw f plus the text height below the content
     * top, and the rest draw f above the bottom.
     */
    public void drawLimitLabel(Canvas canvas, LimitLine limitLine, float[] positions, float f) {
        String label = limitLine.p();
        if (label != null && !label.equals("")) {
            this.limitLinePaint.setStyle(limitLine.u());
            this.limitLinePaint.setPathEffect(null);
            this.limitLinePaint.setColor(limitLine.a());
            this.limitLinePaint.setStrokeWidth(0.5f);
            this.limitLinePaint.setTextSize(limitLine.b());
            float xOffset = limitLine.t() + limitLine.d();
            LimitLine.LimitLabelPosition position = limitLine.q();
            if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                float textHeight = AndroidVersion.getTextHeight(this.limitLinePaint, label);
                this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, positions[0] + xOffset, this.viewPortHandler.getRectTop() + f + textHeight, this.limitLinePaint);
            } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                this.limitLinePaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, positions[0] + xOffset, this.viewPortHandler.getRectBottom() - f, this.limitLinePaint);
            } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {
                this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                float textHeight2 = AndroidVersion.getTextHeight(this.limitLinePaint, label);
                canvas.drawText(label, positions[0] - xOffset, this.viewPortHandler.getRectTop() + f + textHeight2, this.limitLinePaint);
            } else {
                this.limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, positions[0] - xOffset, this.viewPortHandler.getRectBottom() - f, this.limitLinePaint);
            }
        }
    }

    /**
     * Builds a vertical path at positions[0] from the content top to the bottom in the reused
     * limitLinePath. It strokes that path with the line's s() as color, t() as width and o() as
     * path effect.
     */
    public void drawLimitLine(Canvas canvas, LimitLine limitLine, float[] positions) {
        float[] points = this.limitLinePoints;
        points[0] = positions[0];
        points[1] = this.viewPortHandler.getRectTop();
        points[2] = positions[0];
        points[3] = this.viewPortHandler.getRectBottom();
        this.limitLinePath.reset();
        Path path = this.limitLinePath;
        path.moveTo(points[0], points[1]);
        path.lineTo(points[2], points[3]);
        this.limitLinePaint.setStyle(Paint.Style.STROKE);
        this.limitLinePaint.setColor(limitLine.s());
        this.limitLinePaint.setStrokeWidth(limitLine.t());
        this.limitLinePaint.setPathEffect(limitLine.o());
        canvas.drawPath(this.limitLinePath, this.limitLinePaint);
    }

    public void applyGridPaint() {
        this.gridPaint.setColor(this.xAxis.z());
        this.gridPaint.setStrokeWidth(this.xAxis.B());
        this.gridPaint.setPathEffect(this.xAxis.A());
    }
}
