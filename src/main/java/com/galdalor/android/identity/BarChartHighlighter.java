package com.galdalor.android.identity;

import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Highlighter for bar charts that measures the distance between points along the y-axis only.
 */
public final class BarChartHighlighter extends BarHighlighter {

    /**
     * Creates a new BarChartHighlighter for the given chart.
     * @param chart the chart that provides the bar data
     */
    public BarChartHighlighter(BarChartDataProvider chart) {
        super(chart);
    }

    /**
     * Returns the Highlight closest to the provided touch position, or null if there is none.
     */
    @Override
    public Highlight getHighlight(float x, float y) {
        ChartBarData barData = ((BarChartDataProvider) chart).getBarData();
        // The arguments are passed as (y, x), so the touch's y coordinate feeds the x-value
        // lookup.
        DoublePoint pos = getValuesByTouchPoint(y, x);
        Highlight high = getHighlightForX((float) pos.y, y, x);
        if (high == null) {
            return null;
        }
        ChartLineDataSet2 set = (ChartLineDataSet2) barData.getDataSetAt(high.getDataSetIndex());
        // A data set with the flag set gets a stacked highlight built from the touched position.
        // Otherwise the plain highlight is returned and the point is recycled.
        if (set.isHighlightEnabledFlag()) {
            return buildStackedHighlight(high, set, (float) pos.y, (float) pos.x);
        } else {
            DoublePoint.recycle(pos);
            return high;
        }
    }

    /**
     * Builds a Highlight for every entry of the given data set at the given x-value.
     */
    @Override
    public List<Highlight> buildHighlightsForDataSet(DataSetBase set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {
        ArrayList<Highlight> highlights = new ArrayList<Highlight>();
        List<EntryPoint> entries = set.getEntriesForXValue(xVal);
        // With no entry at exactly this x, the entries at the nearest x under the given rounding
        // are used instead.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final EntryPoint closest = set.getEntryForXYRounded(xVal, Float.NaN, rounding);
            if (closest != null) {
                entries = set.getEntriesForXValue(closest.getX());
            }
        }
        // This returns an empty list, never null, when nothing is found.
        if (entries.size() == 0) {
            return highlights;
        }
        for (EntryPoint e : entries) {
            DoublePoint pixels = ((BarChartDataProvider) chart)
                    .getTransformer(set.getAxisDependency()).toPixels(e.getY(), e.getX());
            highlights.add(new Highlight(e.getX(), e.getY(), (float) pixels.x, (float) pixels.y
                    , dataSetIndex, set.getAxisDependency()));
        }
        return highlights;
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {
        // Only the vertical gap counts, so points at the same y are treated as equally close
        // whatever their x.
        return Math.abs(y1 - y2);
    }

}
