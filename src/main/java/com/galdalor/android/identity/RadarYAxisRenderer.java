/*
 * Y-axis renderer for a radar chart, where a value becomes a distance from the centre. computeAxis
 * turns a value range into axis entries, decimals, bounds and range. renderLabels draws each
 * entry's label on the spoke at the chart's rotation angle, at that entry's radius.
 * renderLimitLines draws each enabled limit line as a closed polygon with one corner per slice.
 */
package com.galdalor.android.identity;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public final class RadarYAxisRenderer extends YAxisRendererBase {

    /**
     * One Path is reused for every limit line and reset before each polygon, so drawing allocates
     * no new paths.
     */
    private Path path;
    private RadarChart chart;

    public RadarYAxisRenderer(ZoomMatrixState zoomMatrixState, YAxis yAxis, RadarChart mainLine) {
        super(zoomMatrixState, yAxis, null);
        this.path = new Path();
        this.chart = mainLine;
    }

    @Override
    public void computeAxis(float min, float max) {
        float newMin = min, newMax = max;
        int labelCount = this.axisModel.getLabelCount();
        final double range = (double) Math.abs(newMax - newMin);

        // With no labels, or a zero or infinite range, the axis is emptied and no bounds are
        // updated.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            this.axisModel.entries = new float[0];
            this.axisModel.centeredEntries = new float[0];
            this.axisModel.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = AndroidVersion.roundSignificant(rawInterval);

        // the interval never goes below the granularity when granularity is enabled
        if (this.axisModel.isGranularityEnabled() && interval < this.axisModel.getGranularity()) {
            interval = this.axisModel.getGranularity();
        }

        // The magnitude is 10 raised to the truncated log10. For an interval of 70, log10 is about
        // 1.85, so the magnitude is 10 and the leading digit 7; since 7 exceeds 5, the interval
        // becomes 100.
        double intervalMagnitude = AndroidVersion.roundSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        boolean centeringEnabled = this.axisModel.isCenterAxisLabels();
        int n = 0;

        if (centeringEnabled) {
            // With centred labels, one extra slot is counted up front so labels can sit between
            // entries.
            n = 1;
        }

        // force label count
        if (this.axisModel.isEvenlySpaced()) {
            // Evenly spaced mode splits the range into labelCount - 1 equal steps starting at min,
            // so 0 to 100 with 5 labels gives 0, 25, 50, 75 and 100; decimals still come from the
            // rounded interval.
            float step = (float) range / (labelCount - 1);
            this.axisModel.entryCount = labelCount;

            // The array only ever grows, so it may be longer than entryCount; readers must stop at
            // entryCount.
            if (this.axisModel.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                this.axisModel.entries = new float[labelCount];
            }

            float v = newMin;

            for (int i = 0; i < labelCount; i++) {
                this.axisModel.entries[i] = v;
                v += step;
            }

            // Overrides the centring slot; this mode always has exactly labelCount entries.
            n = labelCount;
        } else {
            // First entry is min rounded up to a multiple of the interval; centring steps it back
            // one interval.
            double first = interval == 0.0 ? 0.0 : Math.ceil(newMin / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : AndroidVersion.roundPrecision(Math.floor(newMax / interval) * interval);

            double f;
            int i;
            if (interval != 0.0) {
                // Counts multiples from first to last inclusive: interval 20 over 0 to 100 counts
                // 0, 20, 40, 60, 80 and 100, giving 6.
                for (f = first; f <= last; f += interval) ++n;
            }

            // One entry beyond last is always added, so that example gets 7 entries running 0 to
            // 120, and the axis maximum becomes 120; a zero interval gives a single entry.
            ++n;
            this.axisModel.entryCount = n;
            if (this.axisModel.entries.length < n) {
                this.axisModel.entries = new float[n];
            }

            f = first;

            for (i = 0; i < n; ++i) {
                // The test is also true for -0.0, so negative zero is stored as positive zero and
                // no label reads -0.
                if (f == 0.0) {
                    f = 0.0;
                }

                this.axisModel.entries[i] = (float) f;
                f += interval;
            }
        }

        // set decimals
        if (interval < 1) {
            // Decimals follow the interval: 0.25 gives ceil(0.60) = 1 and 0.05 gives ceil(1.30) =
            // 2.
            this.axisModel.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axisModel.decimals = 0;
        }

        if (centeringEnabled) {
            if (this.axisModel.centeredEntries.length < n) {
                this.axisModel.centeredEntries = new float[n];
            }

            // Half the gap between the first two entries shifts every label into the middle of its
            // band, so centring needs at least two entries.
            float offset = (this.axisModel.entries[1] - this.axisModel.entries[0]) / 2;

            for (int i = 0; i < n; i++) {
                this.axisModel.centeredEntries[i] = this.axisModel.entries[i] + offset;
            }
        }

        // Bounds snap to the computed entries, not to the input min and max.
        this.axisModel.axisMinimum = this.axisModel.entries[0];
        this.axisModel.axisMaximum = this.axisModel.entries[n - 1];
        this.axisModel.axisRange = Math.abs(this.axisModel.axisMaximum
                - this.axisModel.axisMinimum);
    }

    @Override
    public void renderLabels(Canvas c) {
        if (!this.yAxis.isEnabled() || !this.yAxis.isDrawLabelsEnabled()) {
            return;
        }
        this.labelPaint.setTypeface(this.yAxis.getTypeface());
        this.labelPaint.setTextSize(this.yAxis.getTextSize());
        this.labelPaint.setColor(this.yAxis.getTextColor());
        final PointValue center = chart.getCenterOffsets();
        final PointValue pOut = PointValue.of(0f, 0f);

        final float factor = chart.getFactor();

        // Hiding the first or last label trims one index from that end of the loop.
        final int from = this.yAxis.isDrawFirstLabel() ? 0 : 1;
        final int to = this.yAxis.isDrawLastLabel() ? this.yAxis.entryCount
                : (this.yAxis.entryCount - 1);

        for (int j = from; j < to; j++) {
            // Radius is the entry's distance above the axis minimum scaled to pixels, so the
            // minimum sits at the centre.
            final float r = (this.yAxis.entries[j] - this.yAxis.axisMinimum) * factor;

            AndroidVersion.getPosition(center, r, chart.getRotationAngle(),
                    pOut);

            // Text is placed 10 px to the right of the spoke point.
            c.drawText(this.yAxis.getFormattedLabel(j), pOut.x + 10,
                    pOut.y, this.labelPaint);
        }
        // Both points go back to their pool here and must not be touched afterwards.
        PointValue.recycle(center);
        PointValue.recycle(pOut);
    }

    @Override
    public void renderLimitLines(Canvas canvas) {

        List<LimitLine> limitLines = this.yAxis.getLimitLines();

        if (limitLines == null) {
            return;
        }

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        PointValue center = chart.getCenterOffsets();
        PointValue pOut = PointValue.of(0f, 0f);
        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());

            // Limit radii are measured from the chart's y minimum, not from the axis minimum the
            // labels use.
            float r = (l.getLimitValue() - chart.getYChartMin())
                    * factor;

            Path limitPath = path;
            limitPath.reset();

            // Each pass adds one corner, turned a further slice angle; the corner count comes from
            // getFillColor() of the chart data's data set.
            for (int j = 0; j < ((ChartLineDataSet) chart.getData_2()
                    .getDataSet()).getFillColor(); j++) {

                AndroidVersion.getPosition(center, r, chart.getRotationAngle() + sliceangle * j,
                        pOut);

                // The first corner starts the outline, and later corners draw edges from it.
                if (j == 0)
                    limitPath.moveTo(pOut.x, pOut.y);
                else
                    limitPath.lineTo(pOut.x, pOut.y);
            }
            // Closing joins the last corner to the first, so the limit line draws as a ring.
            limitPath.close();

            canvas.drawPath(limitPath, this.limitLinePaint);
        }
        PointValue.recycle(center);
        PointValue.recycle(pOut);
    }
}
