/*
 * Declares the operations a chart data set exposes: entry storage and lookup by index or x value,
 * min and max bounds, per-index colors and gradients, value-label text styling and formatting,
 * legend form settings, highlight and visibility flags, and the y-axis it binds to. Nearly every
 * member re-declares one from ChartDataSetContract; the four without @Override are added here.
 * Lookups by x value take a DataSet.Rounding from the MPAndroidChart library, which picks the
 * entry above, below or closest to an x value that falls between entries.
 */
package com.galdalor.android.identity;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public interface ChartDataSet extends ChartDataSetContract {
    @Override
    void setHighlightEnabled(boolean enabled);

    @Override
    int getEntryCount();

    int getHighlightColor();

    @Override
    void setIconsOffset(ChartPoint offset);

    @Override
    float getValueTextSize();

    @Override
    boolean removeEntryByXValue(float xValue);

    @Override
    DashPathEffect getFormLineDashEffect();

    /**
     * Overload with no Rounding argument; the three-argument form below lets the caller choose how
     * an x value between entries is matched.
     */
    @Override
    EntryPoint getEntryForXValue(float xValue, float closestToY);

    @Override
    boolean isHighlightEnabled();

    @Override
    void setValueTypeface(Typeface typeface);

    @Override
    int getColor();

    @Override
    ColorGradient getGradientColor();

    @Override
    void setValueTextColor(int color);

    @Override
    float getYMin();

    @Override
    float getYMax();

    @Override
    int getColor(int index);

    @Override
    boolean isDrawValuesEnabled();

    /**
     * Index counterpart of the three-argument getEntryForXValue, taking the same Rounding.
     */
    @Override
    int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding);

    @Override
    boolean addEntry(EntryPoint entry);

    @Override
    EntryPoint getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    @Override
    void setValueTextColors(List colors);

    @Override
    int getEntryIndex(EntryPoint entry);

    @Override
    float getXMin();

    @Override
    int getValueTextColor();

    @Override
    ValueFormatterBase getValueFormatter();

    @Override
    boolean isDrawIconsEnabled();

    @Override
    ColorGradient getGradientColor(int index);

    @Override
    String getLabel();

    @Override
    void setLabel(String label);

    @Override
    void setDrawValues(boolean enabled);

    @Override
    int getColorCount();

    @Override
    void setAxisDependency(YAxis.AxisDependency dependency);

    @Override
    boolean needsFormatter();

    @Override
    void clear();

    @Override
    float getFormSize();

    @Override
    float getFormLineWidth();

    @Override
    boolean removeEntry(EntryPoint entry);

    @Override
    DashPathEffect getDashPathEffect();

    @Override
    Legend.LegendForm getForm();

    @Override
    boolean isStacked();

    @Override
    boolean contains(EntryPoint entry);

    @Override
    float getXMax();

    /**
     * Returns a LabelFormatter2, a separate member from getValueFormatter, which returns a
     * ValueFormatterBase.
     */
    LabelFormatter2 getFormatter();

    @Override
    int getValueTextColor(int index);

    @Override
    boolean isVisible();

    @Override
    ChartPoint getIconsOffset();

    @Override
    EntryPoint getEntryForIndex(int index);

    @Override
    float getLineWidth();

    @Override
    void addEntryOrdered(EntryPoint entry);

    @Override
    void setDrawIcons(boolean enabled);

    @Override
    Typeface getValueTypeface();

    @Override
    int getIndexInEntries(int xIndex);

    @Override
    void setValueTextSize(float size);

    float getHighlightLineWidth();

    /**
     * Raw List types here and in the other list members leave element types unfixed, so callers
     * must cast each element themselves.
     */
    @Override
    List getColors();

    @Override
    boolean removeFirst();

    @Override
    boolean removeLast();

    @Override
    void calcMinMaxY(float fromX, float toX);

    @Override
    void setVisible(boolean visible);

    @Override
    List getEntriesForXValue(float xValue);

    @Override
    void calcMinMax();

    @Override
    List getGradientColors();

    @Override
    boolean isHighlightVisible();

    @Override
    void setValueFormatter(ValueFormatterBase formatter);

    @Override
    YAxis.AxisDependency getAxisDependency();

    float getSpacing();

    /**
     * Overload of removeEntry that takes a position instead of an EntryPoint; both report their
     * outcome as a boolean.
     */
    @Override
    boolean removeEntry(int index);
}
