/*
 * Draws a horizontal bar chart on a Canvas. Each data set's bars live in a float buffer holding
 * four pixel coordinates (left, top, right, bottom) per rectangle; initBuffers sizes these buffers
 * and they are filled for each frame. drawDataSet paints optional full-width shadow bands, then
 * the bars and optional borders. drawValues writes each value label, and an optional icon, just
 * past the bar's right coordinate; it picks the side from the mirrored flag, the axis inversion
 * and the value's sign. initBuffers must run before either draw method, because both index
 * this.buffers by data set position. The animator's phases limit how many bars and labels appear.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class BarChartRenderer extends ChartRenderer {
    /**
     * Reused for every shadow band in drawDataSet, so no rectangle is allocated per entry.
     */
    private RectF bounds = new RectF();

    public BarChartRenderer(ChartAnimator animator, RenderConfig config, ViewPortHandler viewPortHandler) {
        super(animator, config, viewPortHandler);
        // With left alignment, the x passed to drawText is the left edge of the text. That is why
        // the label offsets in drawValues subtract the text width to put a label on the left of a
        // point.
        this.valuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    public void drawValue(Canvas canvas, String text, float x, float y, int color) {
        this.valuePaint.setColor(color);
        canvas.drawText(text, x, y, this.valuePaint);
    }

    @Override
    public void drawValues(Canvas canvas) {
        // Nothing is drawn unless isReady finds that the entry count fits under the zoom-scaled
        // visible limit.
        if (this.isReady(this.chart)) {
            List dataSets = this.chart.getBarData().getDataSets();
            // Gap in pixels between a bar end and its label.
            float content = Constant3.convertDpToPixel(5.0F);
            boolean mirrored = this.chart.isMirrored();

            for (int setIndex = 0; setIndex < this.chart.getBarData().getDataSetCount(); ++setIndex) {
                ChartLineDataSet2 dataSet = (ChartLineDataSet2) dataSets.get(setIndex);
                if (this.isVisible(dataSet)) {
                    boolean inverted = this.chart.isInverted(dataSet.getAxisDependency());
                    this.prepareBuffer(dataSet);
                    // Half the measured height of a sample string. Adding it to a bar's centre y
                    // puts the text baseline so that the text sits centred on the bar.
                    float halfTextHeight = Constant3.calcTextHeight(this.valuePaint, "10") / 2.0F;
                    ValueFormatterBase formatter = dataSet.getFormatter();
                    SignalBuffer buffer = this.buffers[setIndex];
                    float phaseY = this.animator.getPhaseY();
                    // Icon offsets come from a pooled object keyed by the data set's mode. They
                    // are converted from dp to pixels here and handed back with recycle once this
                    // data set's labels are done.
                    LabelFormatter2 iconsOffset = LabelFormatter2.obtain(dataSet.getMode());
                    iconsOffset.x = Constant3.convertDpToPixel(iconsOffset.x);
                    iconsOffset.y = Constant3.convertDpToPixel(iconsOffset.y);
                    int sampleIndex;
                    // When isHighlightEnabledFlag() is false, each entry has exactly one
                    // rectangle, so the buffer offset sampleIndex / 4 is the entry index.
                    // Otherwise entries may carry stacked values, and the second branch walks the
                    // entries directly.
                    if (!dataSet.isHighlightEnabledFlag()) {
                        sampleIndex = 0;

                        // Stops after the animated share of the buffer. With 40 floats (ten bars)
                        // and phaseX 0.5, the loop visits offsets 0 to 16, which is five bars.
                        while ((float) sampleIndex < (float) buffer.samples.length * this.animator.getPhaseX()) {
                            float top = buffer.samples[sampleIndex + 1];
                            float centerY = (top + buffer.samples[sampleIndex + 3]) / 2.0F;
                            // The first bar whose top fails isTopBoundary ends the loop instead of
                            // only being skipped.
                            if (!this.viewPortHandler.isTopBoundary(top)) {
                                break;
                            }

                            if (this.viewPortHandler.isHorizontalInBounds(buffer.samples[sampleIndex])
                                    && this.viewPortHandler.isBottomBoundary(buffer.samples[sampleIndex + 1])) {
                                StackedBarEntry entry = (StackedBarEntry) dataSet.getEntryByIndex(sampleIndex / 4);
                                float entryY = entry.getY();
                                String formatted = formatter.formatRp(entry);
                                float textWidth = Constant3.calcTextWidth(this.valuePaint, formatted);
                                float posOffset;
                                float negOffset;
                                // Offset example: with content 10 px and text 40 px wide, an
                                // unmirrored chart gives posOffset -50 (the text ends 10 px left
                                // of the point) and negOffset 10 (the text starts 10 px right of
                                // it). Mirroring swaps the two.
                                if (mirrored) {
                                    posOffset = content;
                                } else {
                                    posOffset = -(textWidth + content);
                                }

                                if (mirrored) {
                                    negOffset = -(textWidth + content);
                                } else {
                                    negOffset = content;
                                }

                                // Inversion flips each offset around the text width: -(-50) - 40 =
                                // 10 and -(10) - 40 = -50, so positive and negative labels change
                                // sides.
                                if (inverted) {
                                    posOffset = -posOffset - textWidth;
                                    negOffset = -negOffset - textWidth;
                                }

                                if (dataSet.isHighlightable()) {
                                    // The label x is the bar's right coordinate plus the offset
                                    // chosen by the sign of the entry's y. The label y is the bar
                                    // centre lowered by half the text height.
                                    float value = buffer.samples[sampleIndex + 2] + (entryY >= 0.0F ? posOffset : negOffset);
                                    float y = centerY + halfTextHeight;
                                    this.drawValue(canvas, formatted, value, y,
                                            dataSet.getCircleColorAt(sampleIndex / 2));
                                }

                                // An icon is drawn only when the entry has one and
                                // isDashedLineEnabled() is true. It goes at the label position
                                // shifted by the pixel icon offsets, with coordinates truncated to
                                // int.
                                if (entry.getIcon() != null && dataSet.isDashedLineEnabled()) {
                                    Drawable icon = entry.getIcon();

                                    Constant3.drawImage(canvas, icon,
                                            (int) (buffer.samples[sampleIndex + 2] + (entryY >= 0.0F ? posOffset : negOffset) + iconsOffset.x),
                                            (int) (centerY + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                }
                            }

                            sampleIndex += 4;
                        }
                    } else {
                        // The transformer turns each stacked segment's running total into a pixel
                        // position. bufferIndex tracks the float offset of the current entry's
                        // first rectangle in the buffer.
                        Transformer transformer = this.chart.getTransformer(dataSet.getAxisDependency());

                        int bufferIndex = 0;
                        // Limited by phaseX as in the other branch, but counted in entries rather
                        // than in floats.
                        for (int i = 0; i < (float) dataSet.getEntryCount() * this.animator.getPhaseX(); i++) {
                            StackedBarEntry entry = (StackedBarEntry) dataSet.getEntryByIndex(i);
                            int color = dataSet.getCircleColorAt(i);
                            float[] values = entry.getValues();
                            if (values != null) {
                                // Two floats per value, matching the pair layout passed to
                                // valueToPixel. Only the even slots are written and read back.
                                int length = values.length * 2;
                                float[] valuePoints = new float[length];
                                // Trace, assuming getNegativeTotal() returns 2 for values {3, -2,
                                // 4}. negSum starts at -2. The 3 makes posSum 3 and y 3. The -2
                                // gives y -2 and negSum -2 - (-2) = 0. The 4 makes posSum 7 and y
                                // 7. A zero value while either sum is still zero is placed at 0
                                // without changing the sums.
                                float negSum = -entry.getNegativeTotal();
                                float posSum = 0.0F;
                                int index = 0;

                                // Positive values stack upwards from zero, negative values downwards.
                                for (int j = 0; j < length; ++index) {
                                    float value = values[index];
                                    float absoluteTotal;
                                    float y;
                                    if (value == 0.0F && (posSum == 0.0F || negSum == 0.0F)) {
                                        y = value;
                                        absoluteTotal = negSum;
                                    } else if (value >= 0.0F) {
                                        posSum += value;
                                        y = posSum;
                                        absoluteTotal = negSum;
                                    } else {
                                        y = negSum;
                                        absoluteTotal = negSum - value;
                                    }

                                    // Scaling by phaseY grows each segment end from zero as the
                                    // vertical animation runs.
                                    valuePoints[j] = y * phaseY;
                                    negSum = absoluteTotal;
                                    j += 2;
                                }

                                // Converts the scaled totals to pixels. From here on,
                                // valuePoints[j] is the x where the segment's label is anchored.
                                transformer.valueToPixel(valuePoints);

                                for (int j = 0; j < valuePoints.length; j += 2) {
                                    float value = values[j / 2];
                                    String formatted = formatter.formatRpWithValue(value, entry);
                                    float textWidth = Constant3.calcTextWidth(this.valuePaint, formatted);
                                    float xOffset;
                                    if (mirrored) {
                                        xOffset = content;
                                    } else {
                                        xOffset = -(textWidth + content);
                                    }

                                    float yOffset;
                                    if (mirrored) {
                                        yOffset = -(textWidth + content);
                                    } else {
                                        yOffset = content;
                                    }

                                    if (inverted) {
                                        xOffset = -xOffset - textWidth;
                                        yOffset = -yOffset - textWidth;
                                    }

                                    // posSum and negSum now hold the final totals from the
                                    // stacking loop. A zero value goes to the negative side only
                                    // when the entry had positive values and negSum ended at zero;
                                    // any negative value always goes there.
                                    boolean useNegativeOffset = false;
                                    if (value == 0.0F && negSum == 0.0F && posSum > 0.0F) {
                                        useNegativeOffset = true;
                                    } else if (value < 0.0F) {
                                        useNegativeOffset = true;
                                    }

                                    float x = valuePoints[j] + (useNegativeOffset ? yOffset : xOffset);
                                    // The y centre comes from the rectangle at bufferIndex, which
                                    // this loop does not advance, so every segment label of the
                                    // entry shares that rectangle's centre.
                                    float y = (buffer.samples[bufferIndex + 1] + buffer.samples[bufferIndex + 3]) / 2.0F;
                                    // This break only leaves the entry's remaining segments; the
                                    // outer loop still moves on to the next entry after advancing
                                    // bufferIndex.
                                    if (!this.viewPortHandler.isTopBoundary(y)) {
                                        break;
                                    }

                                    if (this.viewPortHandler.isHorizontalInBounds(x)
                                            && this.viewPortHandler.isBottomBoundary(y)) {

                                        if (dataSet.isHighlightable()) {
                                            drawValue(canvas, formatted, x, y + halfTextHeight, color);
                                        }

                                        if (entry.getIcon() != null && dataSet.isDashedLineEnabled()) {
                                            Drawable icon = entry.getIcon();
                                            Constant3.drawImage(canvas, icon, (int) (x + iconsOffset.x),
                                                    (int) (y + iconsOffset.y), icon.getIntrinsicWidth(),
                                                    icon.getIntrinsicHeight());
                                        }
                                    }
                                }
                            } else {
                                // An entry without stacked values uses a single rectangle, and a
                                // failing top here ends the whole entry loop.
                                if (!this.viewPortHandler.isTopBoundary(buffer.samples[bufferIndex + 1])) {
                                    break;
                                }

                                if (this.viewPortHandler.isHorizontalInBounds(buffer.samples[bufferIndex])
                                        && this.viewPortHandler.isBottomBoundary(buffer.samples[bufferIndex + 1])) {
                                    String formatted = formatter.formatRp(entry);
                                    float textWidth = Constant3.calcTextWidth(this.valuePaint, formatted);
                                    float xOffset;
                                    if (mirrored) {
                                        xOffset = content;
                                    } else {
                                        xOffset = -(textWidth + content);
                                    }

                                    float yOffset;
                                    if (mirrored) {
                                        yOffset = -(textWidth + content);
                                    } else {
                                        yOffset = content;
                                    }

                                    if (inverted) {
                                        xOffset = -xOffset - textWidth;
                                        yOffset = -yOffset - textWidth;
                                    }

                                    if (dataSet.isHighlightable()) {
                                        // Unlike the first branch, the label y here is the
                                        // rectangle's top coordinate plus half the text height,
                                        // not its centre.
                                        float x = buffer.samples[bufferIndex + 2] + (entry.getY() >= 0.0F ? xOffset : yOffset);
                                        drawValue(canvas, formatted, x, buffer.samples[bufferIndex + 1] + halfTextHeight, color);
                                    }

                                    if (entry.getIcon() != null && dataSet.isDashedLineEnabled()) {
                                        Drawable icon = entry.getIcon();
                                        Constant3.drawImage(
                                                canvas, icon,
                                                (int) (buffer.samples[bufferIndex + 2] + (entry.getY() >= 0.0F ? xOffset : yOffset) + iconsOffset.x),
                                                (int) (buffer.samples[bufferIndex + 1] + iconsOffset.y),
                                                icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                                    }
                                }
                            }

                            // Advances past this entry's rectangles: four floats for a plain entry
                            // and four per value otherwise, so three stacked values move
                            // bufferIndex by 12. This stride has to match the sizing in
                            // initBuffers.
                            if (values == null) {
                                bufferIndex += 4;
                            } else {
                                bufferIndex = values.length * 4 + bufferIndex;
                            }
                        }
                    }

                    // The breaks above only leave the inner loops, so this runs for every visible
                    // data set.
                    LabelFormatter2.recycle(iconsOffset);
                }
            }

        }
    }

    @Override
    public void initBuffers() {
        BarData barData = this.chart.getBarData();
        // One buffer per data set, at the same index that drawValues and drawDataSet use. Calling
        // this again replaces all earlier buffers.
        this.buffers = new BarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < this.buffers.length; i++) {
            ChartLineDataSet2 dataSet = (ChartLineDataSet2) barData.getDataSetByIndex(i);
            // Sizing example: a stacked data set with 10 entries and stack size 3 gets 10 * 4 * 3
            // = 120 floats, while a plain one with 10 entries gets 40.
            this.buffers[i] = new BarBuffer(dataSet.getEntryCount() * 4
                    * (dataSet.isHighlightEnabledFlag() ? dataSet.getStackSize() : 1),
                    barData.getDataSetCount(), dataSet.isHighlightEnabledFlag());
        }

    }

    @Override
    public boolean isReady(BarDataProvider provider) {
        // Values are drawn only while the total entry count is below scaleY times the max visible
        // count. With a count of 100, zooming scaleY from 1 to 2 raises the limit from 100 to 200.
        BarData barData = this.chart.getBarData();
        // Counts entries across every data set, with no visibility check.
        int entryCount = 0;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            entryCount += ((ChartLineDataSet2) barData.getDataSetByIndex(i)).getEntryCount();
        }
        float maxVisibleCount = provider.getMaxVisibleCount();
        return entryCount < this.viewPortHandler.getScaleY() * maxVisibleCount;
    }

    @Override
    public void drawDataSet(Canvas c, ChartLineDataSet2 dataSet, int index) {
        // strokePaint takes getColorCount() as its color and the line height converted from dp as
        // its width. The border is drawn only when the raw line height is above zero.
        Transformer transformer = this.chart.getTransformer(dataSet.getAxisDependency());
        this.strokePaint.setColor(dataSet.getColorCount());
        this.strokePaint.setStrokeWidth(Constant3.convertDpToPixel(dataSet.getLineHeight()));
        float borderWidth = dataSet.getLineHeight();
        // True only when the data set holds exactly one entry. In that case barPaint is colored
        // once; otherwise each bar takes getColorById of its own index.
        boolean isSingleColor = dataSet.getEntries().size() == 1;
        boolean drawBorder = borderWidth > 0.0F;
        float phaseX = this.animator.getPhaseX();
        float phaseY = this.animator.getPhaseY();

        if (this.chart.isDrawBarShadowEnabled()) {
            this.fillPaint.setColor(dataSet.getIndexCount());
            // Half the bar width, so each shadow spans yPosition plus or minus that half in value
            // space before it is transformed.
            float barWidth = this.chart.getBarData().getBarWidth() / 2.0F;
            // Example: 7 entries at phaseX 0.5 give ceil(3.5) = 4 shadows, and the min keeps the
            // rounding from passing the entry count.
            int count = Math.min(
                    (int) Math.ceil((float) dataSet.getEntryCount() * phaseX), dataSet.getEntryCount()
            );

            for (int k = 0; k < count; k++) {
                float yPosition = ((StackedBarEntry) dataSet.getEntryByIndex(k)).getYPosition();
                RectF bounds = this.bounds;
                bounds.top = yPosition - barWidth;
                bounds.bottom = yPosition + barWidth;
                transformer.transformRect(bounds);
                // A band whose bottom fails isTopBoundary is skipped. Once a band's top fails
                // isBottomBoundary, the loop stops for all remaining bands.
                if (!this.viewPortHandler.isTopBoundary(this.bounds.bottom)) {
                    continue;
                }

                if (!this.viewPortHandler.isBottomBoundary(this.bounds.top)) {
                    break;
                }

                // After the transformation, the horizontal extent is replaced with the content
                // rectangle's edges. Each shadow therefore spans the full width, whatever left and
                // right held before.
                this.bounds.left = this.viewPortHandler.getRectLeft();
                this.bounds.right = this.viewPortHandler.getRectRight();
                c.drawRect(this.bounds, this.fillPaint);
            }
        }

        // The buffer gets the phases, index, inversion and bar width before setDataSet receives
        // the data. Its samples are then converted to pixels for the loop below.
        BarBufferBase buffer = this.buffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setBarIndex(index);
        buffer.setHighlighted(this.chart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.chart.getBarData().getBarWidth());
        buffer.setDataSet(dataSet);
        transformer.valueToPixel(buffer.samples);
        if (isSingleColor) {
            this.barPaint.setColor(dataSet.getColor());
        }

        // Steps one rectangle at a time. The first bar whose bottom fails isTopBoundary ends
        // drawing, while a bar whose top fails isBottomBoundary is only skipped.
        for (int j = 0; j < buffer.getSize(); j += 4) {
            if (!this.viewPortHandler.isTopBoundary(buffer.samples[j + 3])) {
                break;
            }

            if (this.viewPortHandler.isBottomBoundary(buffer.samples[j + 1])) {
                if (!isSingleColor) {
                    this.barPaint.setColor(dataSet.getColorById(j / 4));
                }

                c.drawRect(buffer.samples[j],
                           buffer.samples[j + 1],
                           buffer.samples[j + 2],
                           buffer.samples[j + 3],
                           this.barPaint
                );

                if (drawBorder) {
                    c.drawRect(buffer.samples[j], buffer.samples[j + 1],
                            buffer.samples[j + 2], buffer.samples[j + 3], this.strokePaint
                    );
                }
            }
        }

    }

    @Override
    public void prepareBarRect(float centerY, float posLeft, float posRight, float barHeight, Transformer transformer) {
        // barHeight is a half height: the rectangle spans centerY plus or minus barHeight between
        // posLeft and posRight, then is transformed with the vertical phase.
        this.barRect.set(posLeft, centerY - barHeight, posRight, centerY + barHeight);
        transformer.transformRectHorizontal(this.barRect, this.animator.getPhaseY());

    }

    @Override
    public void prepareBarHighlight(Highlight highlight, RectF rectF) {
        // A highlight anchors at the bar's vertical centre and right edge, the same end where
        // value labels are placed.
        highlight.setDrawPosition(rectF.centerY(), rectF.right);
    }

}
