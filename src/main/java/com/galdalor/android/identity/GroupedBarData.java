/*
 * Holds bar chart data sets and lays them out side by side in groups. barWidth, 0.85 by default,
 * is the width of one bar. calculateGroupWidth gives the x span of one group, and groupBars uses
 * that span to set the x of every entry, so that each group starts one span after the previous
 * one, beginning at fromX.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class GroupedBarData extends ChartDataBase {
    private float barWidth = 0.85f;

    public GroupedBarData() {
    }

    public GroupedBarData(List<ChartLineDataSet2> dataSets) {
        super((List) dataSets);
    }

    public GroupedBarData(ChartLineDataSet2... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return this.barWidth;
    }

    public float calculateGroupWidth(float groupSpace, float barSpace) {
        // Example: groupSpace 0.1, barSpace 0.05 and two sets give 0.1 + (0.85 + 0.05) * 2 = 1.9.
        float groupWidth = groupSpace + ((this.barWidth + barSpace) * this.dataSets.size());
        return groupWidth;
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // Grouping needs at least two data sets; with fewer, it throws.
        if (this.dataSets.size() <= 1) {
            throw new RuntimeException("BarData needs to hold at least 2 BarDataSets to allow grouping.");
        }
        // The number of groups comes from the longest set, so shorter sets simply have no bar in
        // the later groups.
        int max = ((ChartLineDataSet2) getMaxEntryCountSet()).getEntryCount();
        float groupSpaceHalf = groupSpace / 2.0f;
        float barSpaceHalf = barSpace / 2.0f;
        float barWidthHalf = this.barWidth / 2.0f;
        float interval = calculateGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < max; i++) {
            float start = fromX + groupSpaceHalf;
            for (ChartLineDataSet2 set : (List<ChartLineDataSet2>) (List) this.dataSets) {
                // Centres each bar half a bar space and half a bar width past the current left
                // edge. Example with fromX 0, groupSpace 0.1 and barSpace 0.05: the first bar is
                // at 0.5, the second at 1.4, and the group ends at 1.9.
                float pos = start + barSpaceHalf + barWidthHalf;
                if (i < set.getEntryCount()) {
                    StackedBarEntry entry = (StackedBarEntry) set.getEntryByIndex(i);
                    if (entry != null) {
                        entry.setX(pos);
                    }
                }
                start = pos + barWidthHalf + barSpaceHalf;
            }
            float end = start + groupSpaceHalf;
            // Snap the group end to the expected interval.
            float diff = interval - (end - fromX);
            // Float rounding can leave the summed end slightly off the computed span; setting it
            // to the span keeps later groups from drifting.
            if (diff > 0.0f || diff < 0.0f) {
                end += diff;
            }
            fromX = end;
        }
        notifyDataChanged();
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }
}
