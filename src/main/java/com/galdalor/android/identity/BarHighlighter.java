/*
 * Turns a touch point on a bar chart into a Highlight. getHighlight takes the base highlighter's
 * pick and converts the touch to chart values. When the picked data set has its highlight flag
 * set, it narrows the pick to one stack segment through buildStackedHighlight and findStackIndex.
 * Distance is measured on the x axis alone.
 */
package com.galdalor.android.identity;

public class BarHighlighter extends ChartHighlighter {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(float f, float f2) {
        Highlight highlight = super.getHighlight(f, f2);
        if (highlight == null) {
            return null;
        }
        // The touch converted to chart values; its x and y are what the stacked path receives as
        // xPx and yPx.
        PointD point = getValuesByTouchPoint(f, f2);
        ChartLineDataSet2 iDataSet = (ChartLineDataSet2) ((BarDataProvider) this.chart).getBarData().getDataSetByIndex(highlight.getDataSetIndex());

        if (iDataSet.isHighlightEnabledFlag()) {
            return buildStackedHighlight(highlight, iDataSet, (float) point.x, (float) point.y);
        }
        PointD.recycle(point);
        return highlight;
    }

    @Override
    public BarData getChartData() {
        return ((BarDataProvider) this.chart).getBarData();
    }

    @Override
    public float getDistance(float f, float f2, float f3, float f4) {
        // Only horizontal separation counts, so a touch anywhere in a bar's column matches it;
        // e.g. touch x 12 against bar x 10 gives 2 whatever the y values.
        return Math.abs(f - f3);
    }

    /**
     * Returns the index of the first range containing the value. If none does, it returns the last
     * index when the value lies above the last range's end, else 0; a null or empty array gives 0.
     * E.g. ranges [0,5],[5,9] and value 11 give 1, and value -2 gives 0.
     */
    public int findStackIndex(FloatRange2[] floatRangeArr, float f) {
        int i = 0;
        if (floatRangeArr != null && floatRangeArr.length != 0) {
            int index = 0;
            for (FloatRange2 floatRange : floatRangeArr) {
                if (floatRange.containsInRange(f)) {
                    return index;
                }
                index++;
            }
            int length = Math.max(floatRangeArr.length - 1, 0);
            // Above the last range the last stack is taken, otherwise the first one
            if (f > floatRangeArr[length].end) {
                i = length;
            }
        }
        return i;
    }

    /**
     * This method creates the Highlight instance that includes information of the
     * x-index and y-index value of the stack Value selected
     */
    public Highlight buildStackedHighlight(Highlight highlight, ChartLineDataSet2 iLineDataSet, float xPx, float yPx) {
        StackedBarEntry stackedEntry = (StackedBarEntry) iLineDataSet.getEntryForXY(xPx, yPx);
        if (stackedEntry == null){
            return null;
        }

        // An entry without stack values is a plain bar, so the base highlight is kept as is.
        if (stackedEntry.getValues() == null) {
            return highlight;
        }
        FloatRange2[] ranges = stackedEntry.getRanges();
        if (ranges.length > 0) {

            // Retrieve selected stack index
            int stackIndex = findStackIndex(ranges, yPx);

            // Find highlight position
            PointD pixels = ((BarDataProvider) this.chart).getTransformer(iLineDataSet.getAxisDependency()).toPixels(highlight.getX(),
                    ranges[stackIndex].end);

            // Return the stacked highlight
            Highlight h = new Highlight(
                    stackedEntry.getX(),
                    stackedEntry.getY(),
                    (float) pixels.x,
                    (float) pixels.y,
                    highlight.getDataSetIndex(),
                    stackIndex,
                    highlight.getAxis());
            PointD.recycle(pixels);

            return h;
        }
        // An entry with an empty range array yields no highlight.
        return null;
    }
}
