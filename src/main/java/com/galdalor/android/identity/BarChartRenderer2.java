/*
 * Draws a bar chart onto an Android Canvas: bar rectangles with optional shadows, borders and
 * gradients, value labels and icons above or inside each bar, and highlight rectangles over
 * selected bars. initBuffers sizes one BarBuffer per data set. drawDataSet fills that buffer with
 * value-space rectangles, converts it to pixels through the axis transformer and paints it.
 * drawValues then reads the same pixel buffer to place labels, so it depends on drawDataSet having
 * run for the current data. Each bar takes four floats in a row (left, top, right, bottom), and
 * the phases from renderConfig limit how many bars are drawn and how tall.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * renderConfig, viewPortHandler, renderPaint, highlightPaint and valuePaint are not declared here
 * and come from DataRenderer.
 */
public class BarChartRenderer2 extends DataRenderer {

    /**
     * One buffer per data set, at the same index as in the bar data. It stays null until
     * initBuffers runs, and drawDataSet and drawValues index it without a check.
     */
    protected BarBuffer[] buffers;
    /**
     * Read on every draw call for the bar data, the per-axis transformers and the display flags.
     */
    protected BarDataProvider chart;
    protected Paint fillPaint;
    /**
     * Holds the rectangle of the bar being highlighted; prepareBarRect writes it and
     * drawHighlighted paints it.
     */
    protected RectF barRect = new RectF();
    /**
     * Reused for every shadow rectangle in drawDataSet, so no RectF is created per bar.
     */
    private RectF barRectBuffer = new RectF();
    /**
     * Border paint; drawDataSet sets its color and width per data set.
     */
    protected Paint strokePaint;

    /**
     * Creates a renderer for the given bar chart.
     *
     * @param chart   the bar chart data provider.
     * @param config  the chart render config.
     * @param handler the zoom matrix state.
     */
    public BarChartRenderer2(BarDataProvider chart, RenderConfig config, ZoomMatrixState handler) {
        super(config, handler);
        this.chart = chart;
        // Highlights start black at alpha 120 of 255 until drawHighlighted recolors them per data
        // set.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        highlightPaint.setAlpha(120);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas c) {

        GroupedBarData barData = chart.getBarData();

        // The loop index is passed on so that drawDataSet uses the buffer built for that same data
        // set.
        for (int i = 0; i < barData.getDataSetCount(); i++) {

            ChartLineDataSet2 set = (ChartLineDataSet2) barData.getDataSetByIndex(i);

            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        GroupedBarData barData = chart.getBarData();

        for (Highlight high : indices) {

            ChartLineDataSet2 set = (ChartLineDataSet2) barData.getDataSetByIndex(
                    high.getDataSetIndex());

            // A highlight that points at a missing set, or at one whose isDrawValues() is false,
            // is skipped.
            if (set == null || !set.isDrawValues()) {
                continue;
            }

            StackedBarEntry e = (StackedBarEntry) set
                    .getEntryForXY(high.getX(), high.getY());
            // Entries outside the set's x bounds get no highlight.
            if (!isInBoundsX(e, set)) {
                continue;
            }

            MatrixTransformer trans = chart.getTransformer(set.getAxisDependency());

            highlightPaint.setColor(set.getValueColor());
            highlightPaint.setAlpha(set.getLastIndex());

            final float y1;
            final float y2;

            // A stack index of 0 or more on an entry with stacked values picks either the whole
            // bar or one segment. Otherwise the highlight runs from the entry's y to zero.
            if (high.getStackIndex() >= 0 && e.hasValues()) {
                if (chart.isHighlightFullBarEnabled()) {
                    // The full-bar highlight spans from the positive total to minus the negative
                    // total, covering every segment on both sides of zero.
                    y1 = e.getPositiveTotal();
                    y2 = -e.getNegativeTotal();
                } else {
                    // Only this segment's range is covered, and the stack index is used directly
                    // as an index into getRanges().
                    FloatRange2 range = e.getRanges()[high.getStackIndex()];
                    y1 = range.start;
                    y2 = range.end;
                }
            } else {
                y1 = e.getY();
                y2 = 0;
            }

            // Half the shared bar width is passed because prepareBarRect extends it to both sides
            // of the center x.
            prepareBarRect(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);


            // Stores the bar's pixel center-top on the highlight as its draw position.
            prepareBarHighlight(high, barRect);

            c.drawRect(barRect, highlightPaint);
        }
    }

    @Override
    public void drawValue(Canvas c, String valueText, float x, float y, int color) {
        // valuePaint is shared across calls, so its color has to be set before every label.
        valuePaint.setColor(color);
        c.drawText(valueText, x, y, valuePaint);
    }

    @Override
    public void drawValues(Canvas c) {
        // if values are drawn
        if (isDrawingValuesAllowed(chart)) {

            List<DataSetBase> dataSets = chart.getBarData().getDataSets();

            // The 4.5 dp gap between a bar edge and its label, converted to pixels once per call.
            final float valueOffsetPlus = AndroidVersion.convertDpToPixel(4.5f);
            float posOffset;
            float negOffset;
            final boolean drawValueAboveBar = chart.isDrawValueAboveBar();

            for (int dataSetIndex = 0; dataSetIndex < chart.getBarData().getDataSetCount(); dataSetIndex++) {

                ChartLineDataSet2 dataSet = (ChartLineDataSet2) dataSets.get(dataSetIndex);

                if (!shouldDrawValues(dataSet)) {
                    continue;
                }

                // apply the text-styling defined by the DataSet
                applyValueTextStyle(dataSet);

                // Read per data set because each set can sit on a different axis with its own
                // inversion.
                final boolean isInverted = chart.isInverted(dataSet.getAxisDependency());

                // calculate the correct offset depending on the draw position of the value
                float valueTextHeight = AndroidVersion.calcTextHeight(valuePaint, "8");
                // Screen y grows downward, so a negative offset moves text up. With a text height
                // of 20 px and a 9 px gap, labels above the bars give posOffset -9 (above a
                // positive bar's top) and negOffset 29 (below a negative bar's bottom). Labels
                // inside the bars give 29 and -9.
                posOffset = (drawValueAboveBar ? -valueOffsetPlus : valueTextHeight + valueOffsetPlus);
                negOffset = (drawValueAboveBar ? valueTextHeight + valueOffsetPlus : -valueOffsetPlus);

                // On an inverted axis both offsets are mirrored and shifted by the text height:
                // posOffset -9 becomes 9 - 20 = -11, and negOffset 29 becomes -29 - 20 = -49.
                if (isInverted) {
                    posOffset = -posOffset - valueTextHeight;
                    negOffset = -negOffset - valueTextHeight;
                }

                // Holds the pixel rectangles that drawDataSet left for this set; label positions
                // are read from them rather than worked out again from the entries.
                SignalBuffer buffer = buffers[dataSetIndex];

                        final float phaseY = renderConfig.getPhaseY();

                        ValueFormatterBase formatter = dataSet.getFormatter();

                        // The icon offsets are read in dp and converted to pixels in place on this
                        // instance. The instance is handed back through recycleInstance once this
                        // set is done.
                        LabelFormatter2 iconsOffset = LabelFormatter2.getInstance(dataSet.getMode());
                        iconsOffset.offsetX = AndroidVersion.convertDpToPixel(iconsOffset.offsetX);
                        iconsOffset.offsetY = AndroidVersion.convertDpToPixel(iconsOffset.offsetY);

                        // if only single values are drawn (sum)
                        if (!dataSet.isHighlightEnabledFlag()) {

                            // The limit scales with phaseX: a 40-float buffer at phaseX 0.5 gives
                            // j = 0, 4, 8, 12, 16, so five bars get labels.
                            for (int j = 0; j < buffer.buffer.length * renderConfig.getPhaseX(); j += 4) {

                                // The label x is the bar's horizontal center, the mean of its left
                                // and right edges.
                                float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2f;

                                // The loop ends at the first bar whose center fails
                                // isRightBoundary. Bars that fail the vertical or the left check
                                // are only skipped.
                                if (!viewPortHandler.isRightBoundary(x)) {
                                    break;
                                }

                                if (!viewPortHandler.isVerticalInBounds(buffer.buffer[j + 1])) {
                                    continue;
                                }

                                if (!viewPortHandler.isLeftBoundary(x)) {
                                    continue;
                                }
                                // Each bar takes four floats, so j / 4 is the index of the entry
                                // behind this rectangle.
                                int index = j / 4;
                                StackedBarEntry entry = (StackedBarEntry) dataSet.getEntryByIndex(index);
                                float val = entry.getY();

                                if (dataSet.isHighlightable()) {
                                    // Text comes from formatRp. Values of zero or more are placed
                                    // from the bar's top edge (buffer[j + 1]) and negative ones
                                    // from its bottom edge (buffer[j + 3]), each shifted by the
                                    // offsets worked out above.
                                    String offsetString = formatter.formatRp(entry);

                                    // change the position of the text, depending on the value
                                    float offset = (val >= 0.0
                                            ? (buffer.buffer[j + 1] + posOffset)
                                            : (buffer.buffer[j + 3] + negOffset));
                                    int valueTextColor = dataSet.getCircleColorAt(index);

                                    drawValue(c, offsetString, x, offset, valueTextColor);
                                }

                                if (entry.getIcon() != null && dataSet.hasIcon()) {

                                    Drawable icon = entry.getIcon();

                                    float px = x;
                                    // The icon uses the same anchor as the label, shifted by the
                                    // icon offsets and truncated to whole pixels.
                                    float py = (val >= 0)
                                            ? (buffer.buffer[j + 1] + posOffset)
                                            : (buffer.buffer[j + 3] + negOffset);

                                    px += iconsOffset.offsetX;
                                    py += iconsOffset.offsetY;

                                    AndroidVersion.drawImage(
                                            c,
                                            icon,
                                            (int) px,
                                            (int) py,
                                            icon.getIntrinsicWidth(),
                                            icon.getIntrinsicHeight());
                                }
                            }

                        } else {

                            // if we have stacks
                            MatrixTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

                            // The buffer position is kept apart from the entry index k because a
                            // stacked entry takes four floats per stack value, while a plain entry
                            // takes four in all.
                            int index = 0;
                            for (int k = 0; k < dataSet.getEntryCount() * renderConfig.getPhaseX(); k++) {

                                StackedBarEntry entry = (StackedBarEntry) dataSet.getEntryByIndex(k);

                                float[] vals = entry.getValues();
                                // Read from the entry's first rectangle, so every label of a
                                // stacked entry shares this one x.
                                float x = (buffer.buffer[index] + buffer.buffer[index + 2]) / 2f;

                                int color = dataSet.getCircleColorAt(k);

                                // we still draw stacked bars, but there is one
                                // non-stacked
                                // in between
                                if (vals == null) {

                                    if (!viewPortHandler.isRightBoundary(x)) {
                                        break;
                                    }

                                    // Each early exit adds 4 itself, because continue skips the
                                    // advance at the end of the loop and the next entry would
                                    // otherwise read the wrong rectangle.
                                    if (!viewPortHandler.isVerticalInBounds(buffer.buffer[index + 1])) {
                                        index += 4;
                                        continue;
                                    }

                                    if (!viewPortHandler.isLeftBoundary(x)) {
                                        index += 4;
                                        continue;
                                    }

                                    if (dataSet.isHighlightable()) {
                                        float val = entry.getY();
                                        String formattedValue = formatter.formatRp(entry);

                                        // calculate the correct offset depending on the draw position of the value
                                        float offset = (val >= 0 ? posOffset : negOffset);

                                        drawValue(c, formattedValue, x, buffer.buffer[index + 1] + offset, color);
                                    }

                                    if (entry.getIcon() != null && dataSet.hasIcon()) {

                                        Drawable icon = entry.getIcon();

                                        float px = x;
                                        float py = buffer.buffer[index + 1] + (entry.getY() >= 0 ? posOffset : negOffset);

                                        px += iconsOffset.offsetX;
                                        py += iconsOffset.offsetY;

                                        AndroidVersion.drawImage(
                                                c,
                                                icon,
                                                (int) px,
                                                (int) py,
                                                icon.getIntrinsicWidth(),
                                                icon.getIntrinsicHeight());
                                    }

                                } else {

                                    // Holds x and y pairs for valueToPixel. Only y is filled; x
                                    // stays 0 because the label x comes from the buffer.
                                    float[] transformed = new float[vals.length * 2];

                                    float posY = 0f;
                                    // Positive segments stack up from zero, and negative ones
                                    // start at minus the negative total and climb toward zero.
                                    // With values 3, -2, 4 and a negative total of 2, the label
                                    // heights are 3, -2 and 7, and negY ends at 0.
                                    float negY = -entry.getNegativeTotal();

                                    for (int idx = 0, vi = 0; idx < transformed.length; idx += 2, vi++) {

                                        float value = vals[vi];
                                        float y;

                                        // A zero value met while either running total is still
                                        // zero stays at 0, instead of landing on the end of a
                                        // non-zero segment.
                                        if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                            // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                                            y = value;
                                        } else if (value >= 0.0f) {
                                            posY += value;
                                            y = posY;
                                        } else {
                                            y = negY;
                                            negY -= value;
                                        }

                                        // phaseY scales each height so that labels follow the
                                        // animated bar height.
                                        transformed[idx + 1] = y * phaseY;
                                    }

                                    // Converts all of the entry's label heights to pixels in
                                    // place, in a single call.
                                    trans.valueToPixel(transformed);

                                    for (int idx = 0; idx < transformed.length; idx += 2) {

                                        float val = vals[idx / 2];
                                        // Negative values take the offset below the segment end.
                                        // So does a zero value, when negY ended at 0 and posY is
                                        // above 0.
                                        boolean drawBelow =
                                                (val == 0.0f && negY == 0.0f && posY > 0.0f) || val < 0.0f;
                                        float offset = drawBelow ? negOffset : posOffset;

                                        float y = transformed[idx + 1] + offset;

                                        // This break and the continue below end or skip only this
                                        // entry's segment labels, not the outer loop over entries.
                                        if (!viewPortHandler.isRightBoundary(x)) {
                                            break;
                                        }

                                        if (!viewPortHandler.isVerticalInBounds(y) || !viewPortHandler.isLeftBoundary(x)) {
                                            continue;
                                        }

                                        if (dataSet.isHighlightable()) {
                                            // Formats the single segment value, passing the entry
                                            // along with it.
                                            String formattedValue = formatter.formatRpWithValue(vals[idx / 2], entry);

                                            drawValue(c, formattedValue, x, y, color);
                                        }

                                        if (entry.getIcon() != null && dataSet.hasIcon()) {

                                            Drawable icon = entry.getIcon();

                                            AndroidVersion.drawImage(
                                                    c,
                                                    icon,
                                                    (int) (x + iconsOffset.offsetX),
                                                    (int) (y + iconsOffset.offsetY),
                                                    icon.getIntrinsicWidth(),
                                                    icon.getIntrinsicHeight());
                                        }
                                    }
                                }

                                // Moves to the entry's first rectangle after this one: 4 floats
                                // for a plain bar, or 4 per stack value.
                                if (vals == null) {
                                    index += 4;
                                } else {
                                    index += 4 * vals.length;
                                }
                            }
                        }

                        // Reached once for each data set that passed shouldDrawValues.
                        LabelFormatter2.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void initBuffers() {

        GroupedBarData barData = chart.getBarData();
        // Replaces every buffer, dropping the contents of any earlier ones.
        buffers = new BarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < buffers.length; i++) {
            ChartLineDataSet2 set = (ChartLineDataSet2) barData.getDataSetByIndex(i);
            // Four floats per entry, multiplied by the stack size when isHighlightEnabledFlag() is
            // true. With 10 entries and a stack size of 3 that is 120 floats; otherwise it is 40.
            buffers[i] = new BarBuffer(
                    set.getEntryCount() * 4 * (set.isHighlightEnabledFlag() ? set.getStackSize() : 1),
                    barData.getDataSetCount(), set.isHighlightEnabledFlag());
        }
    }

    public void drawDataSet(Canvas c, ChartLineDataSet2 dataSet, int index) {

        MatrixTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

        strokePaint.setColor(dataSet.getColorCount());
        strokePaint.setStrokeWidth(AndroidVersion
                .convertDpToPixel(dataSet.getLineHeight()));

        // Borders are drawn only for a positive line height; the stroke width is that height
        // converted from dp to pixels.
        final boolean drawBorder =
                dataSet.getLineHeight() > 0.f;

        final float phaseX = renderConfig.getPhaseX();
        final float phaseY = renderConfig.getPhaseY();

        // draw the bar shadow before the values
        if (chart.isDrawBarShadowEnabled()) {
            fillPaint.setColor(dataSet.getIndexCount());

            final float barWidth = this.chart.getBarData().getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x = 0.0f;

            // The shadow count follows phaseX, rounded up and capped at the entry count: 7 entries
            // at phaseX 0.5 give ceil(3.5) = 4 shadows.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getEntryCount()) * phaseX), dataSet.getEntryCount()); i < count; i++) {

                StackedBarEntry e = (StackedBarEntry) dataSet.getEntryByIndex(i);

                x = e.getX();

                // Only left and right come from the entry; top and bottom are overwritten after
                // transformRect, so whatever they held before never reaches the drawn shadow.
                barRectBuffer.left = x - barWidthHalf;
                barRectBuffer.right = x + barWidthHalf;

                trans.transformRect(barRectBuffer);

                // A bar whose right edge fails isLeftBoundary is skipped, and the first one whose
                // left edge fails isRightBoundary ends the shadow loop.
                if (!viewPortHandler.isLeftBoundary(barRectBuffer.right)) {
                    continue;
                }

                if (!viewPortHandler.isRightBoundary(barRectBuffer.left)) {
                    break;
                }

                // Every shadow fills the full content height, whatever the bar's value.
                barRectBuffer.top = viewPortHandler.getRectTop();
                barRectBuffer.bottom = viewPortHandler.getRectBottom();

                c.drawRect(barRectBuffer, fillPaint);
            }
        }

        BarBuffer buffer = buffers[index];
        // All of these settings have to be on the buffer before feed, which builds the rectangles
        // from them and from the entries.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(chart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(this.chart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // Converts the value-space rectangles to pixels in place; drawValues later reads these
        // pixel values.
        trans.valueToPixel(buffer.buffer);

        // With a single unstacked entry the color is set once instead of per bar.
        final boolean isSingleColor = dataSet.getEntries().size() == 1 && !dataSet.isHighlightEnabledFlag();

        if (isSingleColor) {
            renderPaint.setColor(dataSet.getColor());
        }

        // Steps through the buffer one bar (four floats) at a time, so j / 4 is the bar's position
        // in it.
        for (int j = 0; j < buffer.size(); j += 4) {

            // Skips bars whose right edge fails isLeftBoundary and stops at the first bar whose
            // left edge fails isRightBoundary.
            if (!viewPortHandler.isLeftBoundary(buffer.buffer[j + 2])) {
                continue;
            }

            if (!viewPortHandler.isRightBoundary(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {
                // Set the color for the currently drawn value. If the index
                // is
                // out of bounds, reuse colors.
                renderPaint.setColor(dataSet.getColorAt(j / 4));
            }

            // The gradient is vertical in this bar's pixel coordinates, running from its bottom
            // (startColor) to its top (endColor).
            if (dataSet.getDefaultFormatter() != null) {
                ChartEntry defaultFormatter = dataSet.getDefaultFormatter();
                // Чтобы градиент расшаривался для каждого столбика
                renderPaint.setShader(new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3],
                        buffer.buffer[j], buffer.buffer[j + 1], defaultFormatter.startColor(), defaultFormatter.endColor(), Shader.TileMode.MIRROR));

            }
            // When getValues() is non-null, the gradient from that bar's own formatter replaces
            // the default one set just above.
            if (dataSet.getValues() != null) {
                // Чтобы градиент расшаривался для каждого столбика
                renderPaint.setShader(new LinearGradient(buffer.buffer[j], buffer.buffer[j + 3],
                        buffer.buffer[j], buffer.buffer[j + 1],
                        dataSet.getFormatterForIndex(j / 4).startColor(), dataSet.getFormatterForIndex(j / 4).endColor(), Shader.TileMode.MIRROR));
            }

            // The fill is painted before the border, so the stroke lies on top of it.
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                    buffer.buffer[j + 3], renderPaint);

            if (drawBorder) {
                c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2],
                        buffer.buffer[j + 3], strokePaint);
            }



        }

    }

    /**
     * Prepares a bar for being highlighted.
     *
     * @param x     the x position of the bar center
     * @param y1    the first y value of the bar
     * @param y2    the second y value of the bar
     * @param width half of the bar width
     * @param trans the transformer for the bar's axis
     */
    public void prepareBarRect(float x, float y1, float y2, float width, MatrixTransformer trans) {

        // The rectangle is still in value space: its x range is the center plus or minus half the
        // width, and y1 and y2 are values until the transform below.
        barRect.set(x - width, y1, x + width, y2);

        // phaseY is passed so that the highlight height matches the animated bar.
        trans.transformRectVertical(barRect, renderConfig.getPhaseY());
    }

    public void prepareBarHighlight(Highlight high, RectF barRect) {

        // barRect.top must already be in pixels, so prepareBarRect has to run before this.
        high.setDraw(barRect.centerX(), barRect.top);
    }


}
