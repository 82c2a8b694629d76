/*
 * Decides which data point of a radar chart a touch refers to. For one entry index,
 * buildHighlights computes that entry's on-screen position in every data set from the chart's
 * animation phases, slice angle, scale factor and rotation. createHighlight converts the touch's
 * distance from the centre into value units and returns the candidate whose y value is closest.
 * Both methods share mHighlightBuffer, which is cleared and refilled on each build.
 */
package com.galdalor.android.identity;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public final class RadarHighlighter extends PolarChartHighlighter {

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    @Override
    public ChartHighlight createHighlight(int i, float f, float f2) {
        // The returned list is the shared mHighlightBuffer, so the next buildHighlights call
        // overwrites it.
        List<ChartHighlight> buildHighlights = buildHighlights(i);
        // Dividing the pixel distance by getFactor gives value units that can be compared with
        // each highlight's y. Example: a touch 120 px from the centre with factor 4 gives 30, so
        // an entry worth 28 (gap 2) beats one worth 35 (gap 5).
        float factor = ((RadarChart) this.chart).distanceToCenter(f, f2) / ((RadarChart) this.chart).getFactor();
        ChartHighlight highlight = null;
        // Starting at Float.MAX_VALUE lets the first candidate win. With no data sets the loop
        // never runs and null is returned. Ties keep the earlier data set because the test is
        // strictly less-than.
        float f3 = Float.MAX_VALUE;
        for (int i2 = 0; i2 < buildHighlights.size(); i2++) {
            ChartHighlight highlight2 = buildHighlights.get(i2);
            float abs = Math.abs(highlight2.getY() - factor);
            if (abs < f3) {
                highlight = highlight2;
                f3 = abs;
            }
        }
        return highlight;
    }

    public List<ChartHighlight> buildHighlights(int i) {
        this.mHighlightBuffer.clear();
        float h = ((RadarChart) this.chart).getAnimator().getPhaseX();
        float i2 = ((RadarChart) this.chart).getAnimator().getPhaseY();
        float sliceAngle = ((RadarChart) this.chart).getSliceAngle();
        float factor = ((RadarChart) this.chart).getFactor();
        // One pooled point is reused for every data set; its x and y are copied into each
        // highlight before the next iteration overwrites them.
        LabelFormatter2 centerOffsets = LabelFormatter2.obtain(0.0f, 0.0f);
        for (int i3 = 0; i3 < ((RadarChart) this.chart).getData().getDataSetCount(); i3++) {
            RadarDataSetSource dataSetBase = ((RadarChart) this.chart).getData().getDataSetByIndex(i3);
            TaggedDrawableItem taggedDrawableItem = dataSetBase.getEntryForIndex(i);
            // The radius is the value's distance above the axis minimum, scaled by the factor and
            // the Y phase. The angle is the rotation plus the slice angle times the index, scaled
            // by the X phase. Example: value 50, minimum 0, factor 4 and phase 1 give a radius of
            // 200 px.
            AndroidVersion.getPosition(((RadarChart) this.chart).getCenterOffsets(), (taggedDrawableItem.getValue() - ((RadarChart) this.chart).getYChartMin()) * factor * i2, ((RadarChart) this.chart).getRotationAngle() + sliceAngle * i * h, centerOffsets);
            this.mHighlightBuffer.add(new ChartHighlight((float) i, taggedDrawableItem.getValue(), centerOffsets.x, centerOffsets.y, i3, dataSetBase.getAxisDependency()));
        }
        return this.mHighlightBuffer;
    }
}
