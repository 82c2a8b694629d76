package com.galdalor.android.identity;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a touch position into the Highlight of the nearest entry: it first picks an x-value from
 * the touch, then chooses among all entries at that x-value by pixel distance.
 */
public class ChartHighlighter implements Highlighter {

    /**
     * instance of the data-provider
     */
    protected ChartDataProvider chart;

    /**
     * buffer for storing previously highlighted values
     */
    protected List<Highlight> highlightBuffer = new ArrayList<>();

    public ChartHighlighter(ChartDataProvider chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        // Only the left-axis transformer converts the touch, so the chosen x-value ignores the
        // right axis.
        PointD pos = getValuesByTouchPoint(x, y);
        float xVal = (float) pos.x;
        // The x-value is read before recycling, since pos must not be used after recycleInstance.
        PointD.recycleInstance(pos);
        return getHighlightForX(xVal, x, y);
    }

    /**
     * Converts the given touch position into values of the left axis. The returned point is recyclable.
     */
    public PointD getValuesByTouchPoint(float x, float y) {
        return chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
    }

    public List<Highlight> buildHighlightsForDataSet(DataSetBase set, int dataSetIndex, float x, DataSet.Rounding rounding) {

        List<Highlight> highlights = new ArrayList<>();

        List<ChartEntry> entries = set.getEntriesForXValue(x);

        // When no entry sits exactly at x, fall back to the closest entry's x-value and take every
        // entry that shares it.
        if (entries.size() == 0) {
            // Try to find closest x-value
            ChartEntry closest = set.getEntryForXValue(x, Float.NaN, rounding);

            if (closest != null) {
                // Search for all the entries that have the same x-value
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        // An empty list, never null, is returned when the data set has no entry near x.
        if (entries.size() == 0) {
            return highlights;
        }

        for (ChartEntry e : entries) {
            PointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            highlights.add(new Highlight(e.getX(), e.getY(), (float)pixels.x,
                    (float)pixels.y, dataSetIndex, set.getAxisDependency()));
        }

        return highlights;
    }

    /**
     * Returns the Highlight closest to the touch position among the entries at the given x-value.
     *
     * @param x  the x-value
     * @param x1 the touch x-position
     * @param y  the touch y-position
     * @return the closest Highlight or null
     */
    public Highlight getHighlightForX(float x, float x1, float y) {

        List<Highlight> closestHighlights = getHighlightsAtXValue(x, x1, y);

        if (closestHighlights.isEmpty()) {
            return null;
        }

        float leftdist = getMinDistance(closestHighlights, y, YAxis.AxisDependency.LEFT);
        float rightdist = getMinDistance(closestHighlights, y, YAxis.AxisDependency.RIGHT);

        // Only vertical distance picks the axis, and a tie goes to RIGHT.
        YAxis.AxisDependency axis = leftdist < rightdist ? YAxis.AxisDependency.LEFT : YAxis.AxisDependency.RIGHT;

        // A highlight farther than getMaxHighlightDistance pixels from the touch is rejected, so
        // null can still be returned here.
        return getClosestHighlight(closestHighlights, x1, y, axis, chart.getMaxHighlightDistance());
    }

    /**
     * Returns a list of Highlight objects representing the entries closest to the given x-value.
     *
     * @param x  the x-value
     * @param x1 the touch x-position
     * @param y  the touch y-position
     */
    public List<Highlight> getHighlightsAtXValue(float x, float x1, float y) {

        // The same buffer list is cleared and returned on every call, so an earlier result changes
        // on the next call; copy it if it must be kept.
        highlightBuffer.clear();

        ChartDataSets data = getChartData();

        if (data == null) {
            return highlightBuffer;
        }

        for (int i = 0, dataSetCount = data.getDataSetCount(); i < dataSetCount; i++) {
            DataSetBase dataSet = data.getDataSetByIndex(i);

            if (!dataSet.isHighlightEnabled()) {
                continue;
            }

            // get all dataset-targeted Highlights of the chosen x-position
            highlightBuffer.addAll(buildHighlightsForDataSet(dataSet, i, x, DataSet.Rounding.CLOSEST));
        }

        return highlightBuffer;
    }

    public ChartSeriesData getChartData() {
        return chart.getData();
    }

    public float getMinDistance(List<Highlight> closestValues, float y, YAxis.AxisDependency axis) {

        float minDistance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {

            final Highlight high = closestValues.get(i);

            if (high.getAxis() != axis)
                continue;

            final float cdistance = Math.abs(getHighlightY(high) - y);
            if (cdistance < minDistance) {
                minDistance = cdistance;
            }
        }
        return minDistance;
    }

    public float getHighlightY(Highlight h) {
        return h.getYPx();
    }

    public float getDistance(float x1, float y1, float x2, float y2) {
        // Euclidean pixel distance, e.g. from (0,0) to (3,4) is 5.
        return (float)Math.hypot(x1 - x2, y1 - y2);
    }

    public Highlight getClosestHighlight(List<Highlight> closestValues, float x, float y, YAxis.AxisDependency axis, float minSelectionDistance) {

        Highlight closest = null;
        // Starting at the limit means only highlights strictly closer than it qualify; a null axis
        // accepts highlights on either axis.
        float distance = minSelectionDistance;

        for (int i = 0; i < closestValues.size(); i++) {

            final Highlight high = closestValues.get(i);

            if (axis == null || high.getAxis() == axis) {

                final float cdistance = getDistance(x, y, high.getXPx(), high.getYPx());

                if (cdistance < distance) {
                    closest = high;
                    distance = cdistance;
                }
            }
        }

        return closest;
    }
}
