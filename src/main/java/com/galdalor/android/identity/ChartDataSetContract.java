/*
 * Declares the operations a chart data series offers to chart code: reading, adding and removing
 * entries, looking up entries by x and y, value ranges, colors, value-label styling and
 * formatters, legend form, highlighting and axis dependency. All methods but four redeclare ones
 * from ChartDataSetBase. The dashed-line flag, highlight line width, dash path effect and stacked
 * flag are new at this level.
 */
package com.galdalor.android.identity;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public interface ChartDataSetContract extends ChartDataSetBase {
    @Override
    void setDrawValues(boolean enabled);

    @Override
    int getValueTextColor();

    @Override
    void setValueFormatter(ValueFormatterBase formatter);

    @Override
    float getYMin();

    @Override
    boolean removeEntryByX(float x);

    @Override
    DashPathEffect getDashPathEffectForm();

    /**
     * Looks up an entry at an x and y position with no rounding mode; getEntryForXYRounded takes
     * the mode explicitly.
     */
    @Override
    ChartEntry getEntryForXY(float x, float y);

    @Override
    boolean isDrawValuesEnabled();

    @Override
    void setValueTypeface(Typeface typeface);

    @Override
    int getEntryCount();

    @Override
    SeriesStyle getSeriesStyle();

    @Override
    void setValueTextColor(int color);

    @Override
    float getYMax();

    @Override
    float getXMin();

    @Override
    int getColorAt(int index);

    @Override
    boolean isHighlightEnabled();

    /**
     * DataSet.Rounding, from the charting library, chooses UP, DOWN or CLOSEST when x lies between
     * the x values of two entries.
     */
    @Override
    int getEntryIndexByXY(float x, float y, DataSet.Rounding rounding);

    @Override
    boolean removeEntry(ChartEntry entry);

    @Override
    ChartEntry getEntryForXYRounded(float x, float y, DataSet.Rounding rounding);

    /**
     * Accepts a raw List, so the element type of the new values is not checked at compile time.
     */
    @Override
    void setValues(List values);

    @Override
    int getEntryPosition(ChartEntry entry);

    @Override
    float getXMax();

    @Override
    int getColorCount();

    @Override
    LabelFormatter2 getFormatterInstance();

    @Override
    boolean isDrawLabelsEnabled();

    /**
     * Indexed overload of getSeriesStyle, next to the no-argument form declared earlier.
     */
    @Override
    SeriesStyle getSeriesStyle(int index);

    @Override
    String getLabel();

    @Override
    void setLabel(String label);

    @Override
    void setHighlightEnabled(boolean enabled);

    @Override
    int getPrimaryColor();

    @Override
    void setAxisDependency(YAxis.AxisDependency dependency);

    /**
     * The dashed-line flag and the dash path effect below are declared here and not inherited.
     */
    boolean isDashedLine();

    @Override
    void clear();

    @Override
    float getFormSize();

    /**
     * Declared only at this level.
     */
    float getHighlightLineWidth();

    @Override
    boolean addEntry(ChartEntry entry);

    DashPathEffect getDashPathEffect();

    @Override
    Legend.LegendForm getForm();

    /**
     * Declared here and not inherited, unlike the surrounding methods.
     */
    boolean isStacked();

    @Override
    boolean contains(ChartEntry entry);

    @Override
    float getFormLineWidth();

    @Override
    int getColorByIndex(int index);

    @Override
    boolean isVisible();

    @Override
    ValueFormatterBase getValueFormatterRef();

    @Override
    ChartEntry getEntryAt(int index);

    @Override
    float getValueTextSize();

    @Override
    void insertEntry(ChartEntry entry);

    @Override
    void setDrawLabels(boolean enabled);

    @Override
    Typeface getValueTypeface();

    /**
     * Indexed overload of the no-argument getValueTextColor declared near the top.
     */
    @Override
    int getValueTextColor(int index);

    @Override
    void setValueTextSize(float size);

    @Override
    List getColors();

    @Override
    boolean removeFirst();

    @Override
    boolean removeLast();

    /**
     * Takes the lower bound first, then the upper.
     */
    @Override
    void setYRange(float min, float max);

    @Override
    void setVisible(boolean visible);

    @Override
    List getEntriesForXValue(float x);

    @Override
    void notifyDataSetChanged();

    @Override
    List getEntries();

    @Override
    boolean isNormalized();

    @Override
    void setFormatterInstance(LabelFormatter2 formatter);

    @Override
    YAxis.AxisDependency getAxisDependency();

    @Override
    boolean containsColor(int color);
}
