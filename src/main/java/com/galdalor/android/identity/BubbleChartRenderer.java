/*
 * Draws a bubble chart on an Android Canvas. Each visible data set's entries become filled
 * circles, centred where the axis transformer puts them and sized against a reference length.
 * Value labels and icons are painted in a separate pass, and highlighted entries get a darker
 * ring. drawDataSet and drawHighlighted size bubbles the same way: convert x = 0 and x = 1 to
 * pixels, take the smaller of that width and the content height as the reference, then pass it to
 * getBubbleSize. The scratch arrays held in fields are overwritten on every call.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class BubbleChartRenderer extends DataRendererBase {
    protected BubbleDataProvider bubbleDataProvider;
    /**
     * Scratch arrays reused across draws: hsvBuffer takes hue, saturation and value, pointBuffer
     * one x,y pair, and rangeBuffer two x,y pairs used to measure one x unit in pixels.
     */
    private float[] hsvBuffer;
    private float[] pointBuffer;
    private float[] rangeBuffer;

    public BubbleChartRenderer(BubbleDataProvider bubbleDataProvider, RenderConfig renderConfig, ZoomMatrixState zoomMatrixState) {
        super(renderConfig, zoomMatrixState);
        this.rangeBuffer = new float[4];
        this.pointBuffer = new float[2];
        this.hsvBuffer = new float[3];
        this.bubbleDataProvider = bubbleDataProvider;
        // Fill is for bubble bodies and stroke for highlight rings; the 1.5 dp width set here is
        // replaced by the data set's circle hole radius once drawHighlighted runs.
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(AndroidVersion.convertDpToPixel(1.5f));
    }

    @Override // com.galdalor.android.identity.DataRendererBase
    public void drawData(Canvas canvas) {
        // The data set list is cast through a raw List, so an element of another type fails with
        // ClassCastException here.
        for (ChartLineDataSet3 chartLineDataSet3 : (List<ChartLineDataSet3>) (List) this.bubbleDataProvider.getBubbleData().getDataSets()) {
            if (chartLineDataSet3.isVisible()) {
                drawDataSet(canvas, chartLineDataSet3);
            }
        }
    }

    @Override // com.galdalor.android.identity.DataRendererBase
    public void drawExtras(Canvas canvas) {
    }

    public void drawDataSet(Canvas canvas, ChartLineDataSet3 chartLineDataSet3) {
        if (chartLineDataSet3.getEntryCount() >= 1) {
            DataRendererTransformer transformer = this.bubbleDataProvider.getTransformer(chartLineDataSet3.getAxisDependency());
            // Y values are multiplied by the vertical animation phase, so bubbles rise from y = 0
            // as the phase goes from 0 to 1; x is not animated.
            float phaseY = this.animator.getPhaseY();
            // animationBounds fixes the entry range; the loop below visits indices min through min
            // + range inclusive.
            this.animationBounds.set(this.bubbleDataProvider, chartLineDataSet3);
            float[] rangeValues = this.rangeBuffer;
            // Only the x slots are set; converting x = 0 and x = 1 leaves the pixel width of one x
            // unit in rangePixels[2] - rangePixels[0].
            rangeValues[0] = 0.0f;
            rangeValues[2] = 1.0f;
            transformer.valueToPixel(rangeValues);
            boolean isDrawCircleHoleEnabled = chartLineDataSet3.isDrawCircleHoleEnabled();
            float[] rangePixels = this.rangeBuffer;
            // The reference size is the smaller of the content height and one x unit in pixels;
            // for example, a height of 400 and a unit width of 80 give 80.
            float min = Math.min(Math.abs(this.viewPortHandler.contentBottom() - this.viewPortHandler.contentTop()), Math.abs(rangePixels[2] - rangePixels[0]));
            for (int i = this.animationBounds.min; i <= this.animationBounds.range + this.animationBounds.min; i++) {
                RadiusItem radiusItem = (RadiusItem) chartLineDataSet3.getEntryAtIndex(i);
                float[] point = this.pointBuffer;
                point[0] = radiusItem.getX();
                this.pointBuffer[1] = radiusItem.getY() * phaseY;
                transformer.valueToPixel(this.pointBuffer);
                // Halved because getBubbleSize yields a diameter. For example, with radius 4, max
                // size 16, normalizing on and reference 80: sqrt(4/16) = 0.5, and 0.5 * 80 = 40,
                // so the drawn radius is 20.
                float bubbleSize = getBubbleSize(radiusItem.getRadius(), chartLineDataSet3.getMaxSize(), min, isDrawCircleHoleEnabled) / 2.0f;
                // A bubble is drawn only if part of it lies inside the content area vertically and
                // its right edge is past the left bound; otherwise the entry is passed over.
                if (this.viewPortHandler.isInBoundsBottom(this.pointBuffer[1] + bubbleSize) && this.viewPortHandler.isInBoundsTop(this.pointBuffer[1] - bubbleSize) && this.viewPortHandler.isInBoundsLeft(this.pointBuffer[0] + bubbleSize)) {
                    // Once a bubble's left edge lies past the right bound the method returns, so
                    // no later entry of this data set is drawn.
                    if (!this.viewPortHandler.isInBoundsRight(this.pointBuffer[0] - bubbleSize)) {
                        return;
                    }
                    // The int returned for the entry's x, truncated toward zero, is used directly
                    // as the ARGB fill colour.
                    int entryIndexAt = chartLineDataSet3.getEntryIndexAt((int) radiusItem.getX());
                    this.fillPaint.setColor(entryIndexAt);
                    float[] center = this.pointBuffer;
                    canvas.drawCircle(center[0], center[1], bubbleSize, this.fillPaint);
                }
            }
        }
    }

    @Override // com.galdalor.android.identity.DataRendererBase
    public void drawValues(Canvas canvas) {
        BubbleData bubbleData = this.bubbleDataProvider.getBubbleData();
        if (bubbleData == null) {
            return;
        }
        if (isDrawingAllowed(this.bubbleDataProvider)) {
            List<DataSetBase> dataSets = bubbleData.getDataSets();
            float lineHeight = AndroidVersion.calcTextHeight(this.valuePaint, "1");
            for (int i = 0; i < dataSets.size(); i++) {
                ChartLineDataSet3 chartLineDataSet3 = (ChartLineDataSet3) dataSets.get(i);
                if (isValueDrawable(chartLineDataSet3) && chartLineDataSet3.getEntryCount() >= 1) {
                    prepareBuffer(chartLineDataSet3);
                    // The horizontal phase is clamped to 0..1 and used as label opacity; at full
                    // phase it is replaced by the vertical phase. For example, phaseX 1 and phaseY
                    // 0.4 give alpha round(255 * 0.4) = 102.
                    float max = Math.max(0.0f, Math.min(1.0f, this.animator.getPhaseX()));
                    float phaseY = this.animator.getPhaseY();
                    this.animationBounds.set(this.bubbleDataProvider, chartLineDataSet3);
                    // Flattened pixel pairs x0,y0,x1,y1,… for entries min through max; pair i2/2
                    // belongs to entry min + i2/2, which is how the colour and entry lookups below
                    // index them.
                    float[] generateBarPoints = this.bubbleDataProvider.getTransformer(chartLineDataSet3.getAxisDependency()).generateBarPoints(chartLineDataSet3, phaseY, this.animationBounds.min, this.animationBounds.max);
                    if (max == 1.0f) {
                        max = phaseY;
                    }
                    ValueFormatterBase formatter = chartLineDataSet3.getValueFormatter();
                    // The offset is copied so the dp-to-pixel conversion leaves the data set's own
                    // values untouched; the copy is recycled after the loop and must not be used
                    // after that.
                    LabelFormatter2 iconsOffset = LabelFormatter2.copyOf(chartLineDataSet3.getFillFormatter());
                    iconsOffset.offsetX = AndroidVersion.convertDpToPixel(iconsOffset.offsetX);
                    iconsOffset.offsetY = AndroidVersion.convertDpToPixel(iconsOffset.offsetY);
                    for (int i2 = 0; i2 < generateBarPoints.length; i2 += 2) {
                        int circleColorAt = chartLineDataSet3.getCircleColorAt((i2 / 2) + this.animationBounds.min);
                        // Keeps the circle colour's RGB but swaps in the animated alpha.
                        int argb = Color.argb(Math.round(255.0f * max), Color.red(circleColorAt), Color.green(circleColorAt), Color.blue(circleColorAt));
                        float x = generateBarPoints[i2];
                        // The first point past the right bound ends labelling for this data set;
                        // later points are not checked.
                        if (!this.viewPortHandler.isInBoundsRight(x)) {
                            break;
                        }
                        if (this.viewPortHandler.isInBoundsLeft(x) && this.viewPortHandler.isInBoundsY(generateBarPoints[i2 + 1])) {
                            RadiusItem radiusItem = (RadiusItem) chartLineDataSet3.getEntryAtIndex((i2 / 2) + this.animationBounds.min);
                            if (chartLineDataSet3.isDrawValuesEnabled()) {
                                // Adding half the height of "1" moves the baseline down so the
                                // text sits roughly centred on the bubble's middle.
                                drawBubbleText(canvas, formatter.formatE(radiusItem), x, (0.5f * lineHeight) + generateBarPoints[i2 + 1], argb);
                            }
                            if (radiusItem.getIcon() != null && chartLineDataSet3.isDrawIconsEnabled()) {
                                Drawable icon = radiusItem.getIcon();
                                AndroidVersion.drawImage(canvas, icon, (int) (x + iconsOffset.offsetX), (int) (generateBarPoints[i2 + 1] + iconsOffset.offsetY), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                    }
                    LabelFormatter2.recycle(iconsOffset);
                }
            }
        }
    }

    @Override // com.galdalor.android.identity.DataRendererBase
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        BubbleData bubbleData = this.bubbleDataProvider.getBubbleData();
        float phaseY = this.animator.getPhaseY();
        for (Highlight highlight : highlights) {
            // Highlights that name a missing or highlight-disabled data set are skipped.
            ChartLineDataSet3 chartLineDataSet3 = (ChartLineDataSet3) bubbleData.getDataSetByIndex(highlight.getDataSetIndex());
            if (chartLineDataSet3 != null && chartLineDataSet3.isHighlightEnabled()) {
                RadiusItem radiusItem = (RadiusItem) chartLineDataSet3.getEntryForXY(highlight.getX(), highlight.getY());
                // The entry found for the highlight's x and y is drawn only if its y equals the
                // highlight's y exactly.
                if (radiusItem.getY() == highlight.getY() && isHighlightable(radiusItem, chartLineDataSet3)) {
                    DataRendererTransformer transformer = this.bubbleDataProvider.getTransformer(chartLineDataSet3.getAxisDependency());
                    float[] rangeValues = this.rangeBuffer;
                    rangeValues[0] = 0.0f;
                    rangeValues[2] = 1.0f;
                    transformer.valueToPixel(rangeValues);
                    boolean isDrawCircleHoleEnabled = chartLineDataSet3.isDrawCircleHoleEnabled();
                    float[] rangePixels = this.rangeBuffer;
                    float min = Math.min(Math.abs(this.viewPortHandler.contentBottom() - this.viewPortHandler.contentTop()), Math.abs(rangePixels[2] - rangePixels[0]));
                    float[] point = this.pointBuffer;
                    point[0] = radiusItem.getX();
                    this.pointBuffer[1] = radiusItem.getY() * phaseY;
                    transformer.valueToPixel(this.pointBuffer);
                    // The pixel centre is recorded on the highlight before any bounds test, so it
                    // is set even when no ring is drawn.
                    highlight.setDraw(this.pointBuffer[0], this.pointBuffer[1]);
                    float bubbleSize = getBubbleSize(radiusItem.getRadius(), chartLineDataSet3.getMaxSize(), min, isDrawCircleHoleEnabled) / 2.0f;
                    if (this.viewPortHandler.isInBoundsBottom(this.pointBuffer[1] + bubbleSize) && this.viewPortHandler.isInBoundsTop(this.pointBuffer[1] - bubbleSize) && this.viewPortHandler.isInBoundsLeft(this.pointBuffer[0] + bubbleSize)) {
                        // A ring whose left edge lies past the right bound stops the method and
                        // skips every remaining highlight.
                        if (!this.viewPortHandler.isInBoundsRight(this.pointBuffer[0] - bubbleSize)) {
                            return;
                        }
                        int entryIndexAt = chartLineDataSet3.getEntryIndexAt((int) radiusItem.getX());
                        // The fill colour, taken as in drawDataSet, is split into HSV so that only
                        // its brightness changes; alpha is carried over as is.
                        Color.RGBToHSV(Color.red(entryIndexAt), Color.green(entryIndexAt), Color.blue(entryIndexAt), this.hsvBuffer);
                        float[] hsv = this.hsvBuffer;
                        // Darken the highlight ring to half the brightness of the bubble colour.
                        hsv[2] = hsv[2] * 0.5f;
                        int HSVToColor = Color.HSVToColor(Color.alpha(entryIndexAt), this.hsvBuffer);
                        this.strokePaint.setColor(HSVToColor);
                        // Ring thickness comes from the data set's circle hole radius and stays on
                        // strokePaint for later draws.
                        this.strokePaint.setStrokeWidth(chartLineDataSet3.getCircleHoleRadius());
                        float[] center = this.pointBuffer;
                        canvas.drawCircle(center[0], center[1], bubbleSize, this.strokePaint);
                    }
                }
            }
        }
    }

    // Scales the size by sqrt(size / maxSize) when normalizing is enabled.
    public float getBubbleSize(float f, float f2, float f3, boolean z) {
        // With normalizing on and a max size of 0, the factor becomes 1 and every bubble gets the
        // full reference. With normalizing off, the raw size multiplies the reference; for
        // example, size 4 and reference 80 give 320.
        if (z) {
            if (f2 == 0.0f) {
                f = 1.0f;
            } else {
                f = (float) Math.sqrt(f / f2);
            }
        }
        return f3 * f;
    }

    @Override // com.galdalor.android.identity.DataRendererBase
    public void drawBubbleText(Canvas canvas, String str, float f, float f2, int i) {
        // The colour is set on the shared valuePaint and stays there until the next call changes
        // it.
        this.valuePaint.setColor(i);
        canvas.drawText(str, f, f2, this.valuePaint);
    }

    /**
     * Nothing to allocate, because points are converted one entry at a time through pointBuffer.
     */
    @Override // com.galdalor.android.identity.DataRendererBase
    public void initBuffers() {
    }
}
