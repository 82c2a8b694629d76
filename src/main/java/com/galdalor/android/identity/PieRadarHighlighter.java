/*
 * Turns a touch point on a pie or radar chart into a Highlight: subclasses build the Highlight for
 * an entry index, and getHighlightAt picks that index from the point.
 */
package com.galdalor.android.identity;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

public abstract class PieRadarHighlighter implements ChartHighlighter2 {
    protected List<Highlight> highlightBuffer = new ArrayList();
    protected PieRadarChartBase chart;

    public PieRadarHighlighter(com.github.mikephil.charting.charts.PieRadarChartBase chart) {
        this.chart = chart;
    }

    public abstract Highlight getHighlight(int index, float x, float y);

    @Override
    public Highlight getHighlightAt(float x, float y) {
        // A point where chart.X(x, y) is above getRadius() gives no highlight.
        if (this.chart.X(x, y) > this.chart.getRadius()) {
            return null;
        }
        float angle = this.chart.Y(x, y);
        Chart chart = this.chart;
        // pie charts divide the angle by the animator's value before it is mapped to an entry
        float adjustedAngle = chart instanceof PieChart ? angle / chart.getAnimator().i() : angle;
        int index = this.chart.Z(adjustedAngle);
        // Only indexes from 0 up to one below getData_2().w().W() reach getHighlight; anything
        // else, such as a negative index, gives null.
        if (index >= 0 && index < this.chart.getData_2().w().W()) {
            return getHighlight(index, x, y);
        }
        return null;
    }
}
