/*
 * Collects highlight entries for a touch across all sub-charts of a combined chart. Each
 * sub-chart's data is handled in turn. Grouped bar data is resolved through the BarHighlighter
 * using the touch coordinates f2 and f3. Other data is searched data set by data set at x value f
 * with closest rounding. Every Highlight found is passed its sub-chart index i through m before it
 * is added.
 */
package com.galdalor.android.identity;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public final class CombinedBarHighlighter extends ChartHighlighter {
    protected BarHighlighter barBuffer;

    public CombinedBarHighlighter(CombinedChartSource chartSource, BarChartSource barChartSource) {
        super(chartSource);
        // barBuffer stays null when the bar source has no bar data at construction. In that case
        // grouped bar data falls through to the per-data-set search below.
        this.barBuffer = barChartSource.getBarData() == null ? null : new BarHighlighter(barChartSource);
    }

    @Override
    public List<Highlight> getHighlightsAtXValue(float f, float f2, float f3) {
        // The same buffer is cleared and returned on each call, so the next call overwrites a
        // returned list. Callers that keep results must copy them.
        this.highlightBuffer.clear();
        List<SubChartData> dataList = ((CombinedChartSource) this.chart).getCombinedData().getAllData();
        for (int i = 0; i < dataList.size(); i++) {
            DataSetGroup data = dataList.get(i);
            BarHighlighter barHighlighter = this.barBuffer;
            if (barHighlighter != null && (data instanceof GroupedBarData)) {
                // A null highlight adds nothing for this sub-chart.
                Highlight highlight = barHighlighter.getHighlight(f2, f3);
                if (highlight != null) {
                    highlight.m(i);
                    this.highlightBuffer.add(highlight);
                }
            } else {
                int count = data.getDataSetCount();
                for (int i2 = 0; i2 < count; i2++) {
                    DataSetBase dataSet = dataList.get(i).getDataSetAt(i2);
                    // Data sets with highlighting disabled contribute no entries.
                    if (dataSet.isHighlightEnabled()) {
                        for (Highlight highlight2 : buildHighlightsForDataSet(dataSet, i2, f, DataSet.Rounding.CLOSEST)) {
                            highlight2.m(i);
                            this.highlightBuffer.add(highlight2);
                        }
                    }
                }
            }
        }
        return this.highlightBuffer;
    }
}
