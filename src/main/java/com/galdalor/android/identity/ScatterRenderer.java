/*
 * Renders a scatter chart from a ScatterDataProvider. drawData hands each visible data set to
 * drawShapes, drawValues writes value labels and icons, and drawHighlighted draws highlight lines.
 * In every path, an entry's x and its y scaled by the animator's Y phase are mapped to pixels by
 * the transformer for the set's axis. Points outside the zoom state's content area are skipped.
 * drawExtras and initBuffers do nothing.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.List;

/**
 * Renderer class that is responsible for rendering the scatter graph.
 */
public final class ScatterRenderer extends  BaseRenderer {

    protected ScatterDataProvider chart;

    /**
     * buffer for the point being transformed when drawing the scatter shapes
     */
    float[] tmpPoints = new float[2];

    public ScatterRenderer(ScatterDataProvider chart, RenderConfig animator, ZoomMatrixState zoom) {
        super(animator, zoom);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas c) {

        for (ChartDataSet set : (List<ChartDataSet>) (List) chart.getScatterData().getDataSets()) {

            if (set.isVisible()) {
                drawShapes(c, set);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {

    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData scatterData = chart.getScatterData();
        for (Highlight h : indices) {

            ChartDataSet set = (ChartDataSet) scatterData.getDataSetByIndex(h.getDataSetIndex());

            // Highlights that point at a missing data set, or at one with highlighting turned off,
            // are skipped rather than failing.
            if (set == null || !set.isHighlightEnabled())
                continue;

            final EntryPoint e = set.getEntryForXValue(h.getX(), h.getY());

            if (!isInBoundsX(e, set))
                continue;

            // The pixel position is stored on the highlight via setDraw before the lines are
            // drawn. It uses the same phase-scaled y as the shapes.
            PixelPoint pix = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), animator.getPhaseY() * e.getY());

            h.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }

    @Override
    public void drawValue(Canvas c, String text, float x, float y, int color) {
        valuePaint.setColor(color);
        c.drawText(text, x, y, valuePaint);
    }

    @Override
    public void drawValues(Canvas c) {

        if (!isDrawingValuesAllowed(chart))
            return;

        List<DataSetBase> dataSets = chart.getScatterData().getDataSets();

        // Sets are visited by index up to getDataSetCount. Sets that opt out of value drawing or
        // have no entries are skipped.
        for (int i = 0; i < chart.getScatterData().getDataSetCount(); i++) {

            ChartDataSet dataSet = (ChartDataSet) dataSets.get(i);

            if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1)
                continue;

            applyValueTextStyle(dataSet);

            ValueFormatterBase formatter = dataSet.getValueFormatter();

            visibleRange.update(chart, dataSet);

            MatrixTransformer trans = chart.getTransformer(dataSet.getAxisDependency());
            float phaseX = animator.getPhaseX();
            float phaseY = animator.getPhaseY();

            BoundsRenderer.VisibleRange bounds = visibleRange;

            // valuePos holds x,y pixel pairs for the entries from bounds.min through bounds.max,
            // so pair j/2 belongs to entry j/2 + min.
            float[] valuePos = trans.generateBubblePoints(
                    dataSet, phaseX, phaseY, bounds.min, bounds.max);

            // Labels are lifted by the shape size, converted from dp to pixels, so they sit above
            // the shape.
            float yOffset = AndroidVersion.convertDpToPixel(dataSet.getShapeSize());
            // The icon offset is copied, converted from dp to pixels, and recycled after this
            // set's loop.
            OffsetPoint labelFormatter = OffsetPoint.copyOf(dataSet.getIconsOffset());
            labelFormatter.x = AndroidVersion.convertDpToPixel(labelFormatter.x);
            labelFormatter.y = AndroidVersion.convertDpToPixel(labelFormatter.y);

            for (int j = 0; j < valuePos.length;j+=2) {

                // The first point right of the content area ends the loop for this set. Points
                // left of it, or outside it vertically, are only skipped.
                if (!zoomState.isInBoundsRight(valuePos[j]))
                    break;

                if (!zoomState.isInBoundsLeft(valuePos[j]) ||
                        !zoomState.isInBoundsY(valuePos[j + 1]))
                    continue;

                // Example: with visibleRange.min = 10 and j = 6, the pair index is 3, and entry 13
                // supplies both the label and its color.
                EntryPoint entry = dataSet.getEntryForIndex(j/2 + visibleRange.min);

                if (dataSet.isDrawValuesEnabled()) {
                    drawValue(c, formatter.getFormattedValue(entry),valuePos[j],
                            valuePos[j + 1] - yOffset,
                            dataSet.getValueTextColor(j / 2 + visibleRange.min));
                }

                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                    Drawable icon = entry.getIcon();

                    // Icons are drawn at the point plus the offset, at their intrinsic size.
                    AndroidVersion.drawImage(
                            c,
                            icon,
                            (int)(valuePos[j] + labelFormatter.x),
                            (int)(valuePos[j + 1] + labelFormatter.y), icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }
            }

            OffsetPoint.recycle(labelFormatter);
        }
    }

    @Override
    public void initBuffers() {

    }

    /**
     * Draws all shapes from the given data set.
     */
    public void drawShapes(Canvas c, ChartDataSet dataSet) {

        if (dataSet.getEntryCount() < 1)
            return;

        ZoomMatrixState zoom = zoomState;
        MatrixTransformer trans = chart.getTransformer(dataSet.getAxisDependency());

        float phaseY = animator.getPhaseY();

        ShapeRenderer renderer = dataSet.getShapeRenderer();

        // A set without a ShapeRenderer is logged and skipped, not drawn with a default shape.
        if (renderer == null) {
            Log.i("MISSING", "There's no IShapeRenderer specified for ScatterDataSet");
            return;
        }

        float valueToPixelRatio = dataSet.getEntryCount();

        // The X animation phase limits how many entries are drawn. Example: 10 entries at phaseX =
        // 0.35 gives ceil(3.5) = 4, and the min keeps a phase above 1 from exceeding the entry
        // count.
        int entryCount = (int) Math.min(
                Math.ceil(animator.getPhaseX() * (float)valueToPixelRatio),
                        (float) dataSet.getEntryCount());

        for (int j = 0; j < entryCount; j++) {

            EntryPoint e = dataSet.getEntryForIndex(j);

            tmpPoints[0] = e.getX();
            tmpPoints[1] = e.getY() * phaseY;

            trans.valueToPixel(tmpPoints);

            if (!zoom.isInBoundsRight(tmpPoints[0]))
                break;

            if (!zoom.isInBoundsLeft(tmpPoints[0]) ||
                    !zoom.isInBoundsY(tmpPoints[1]))
                continue;

            // Each shape takes the set's color for its entry index.
            renderPaint.setColor(dataSet.getColor(j));

            renderer.renderShape(
                    c,
                    dataSet,
                    zoomState,
                    tmpPoints[0],
                    tmpPoints[1],
                    renderPaint);
        }
    }
}
