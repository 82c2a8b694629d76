/*
 * Declares the contract for a chart data set that extends BarLineDataSet. It re-declares the
 * inherited entry, colour, value-text, icon, legend-form, highlight, visibility and axis members,
 * and adds bar styling and stacking queries. It holds no state or code of its own: implementations
 * keep the EntryPoint entries that the add, remove, lookup and count methods act on, and they
 * supply the X and Y bounds. Colour getters come as a list, a single value and an indexed value,
 * and gradient colours follow the same pattern.
 */
package com.galdalor.android.identity;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Chart data set whose entries can be stacked
 */
public interface ChartLineDataSet2 extends BarLineDataSet {

    @Override
    void setDrawValues(boolean enabled);

    @Override
    int getEntryCount();

    @Override
    void setIconsOffset(ChartOffset offset);

    @Override
    float getYMin();

    @Override
    boolean removeEntryByXValue(float xValue);

    @Override
    DashPathEffect getFormLineDashEffect();

    /**
     * This is one of three X-based lookups. It returns a single entry, getEntryForXValueRounded
     * adds a Rounding choice, and getEntriesForXValue returns a list for that X value.
     */
    @Override
    EntryPoint getEntryForXValue(float xValue, float closestToY);

    @Override
    boolean needsFormatter();

    @Override
    void setValueTypeface(Typeface tf);

    @Override
    int getColor();

    @Override
    GradientColor getGradientColor();

    @Override
    void setValueTextColor(int color);

    @Override
    float getYMax();

    @Override
    float getXMin();

    @Override
    int getColorAt(int index);

    @Override
    boolean isDrawValuesEnabled();

    /**
     * Returns a position rather than an entry; getEntryForIndex turns that position into the entry
     * itself.
     */
    @Override
    int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding);

    @Override
    boolean addEntry(EntryPoint entry);

    float getBarBorderWidth();

    @Override
    EntryPoint getEntryForXValueRounded(float xValue, float closestToY, DataSet.Rounding rounding);

    @Override
    void setValueTextColors(List colors);

    @Override
    int getEntryIndexOf(EntryPoint entry);

    @Override
    float getXMax();

    @Override
    int getValueTextColor();

    @Override
    ValueFormatter getValueFormatter();

    @Override
    boolean isDrawIconsEnabled();

    @Override
    GradientColor getGradientColorAt(int index);

    @Override
    String getLabel();

    @Override
    void setLabel(String label);

    @Override
    void setHighlightEnabled(boolean enabled);

    @Override
    int getHighLightColor();

    /**
     * Shadow colour for bars; like the border members, it is added here rather than inherited.
     */
    int getBarShadowColor();

    @Override
    void setAxisDependency(YAxis.AxisDependency dependency);

    @Override
    void clear();

    @Override
    float getFormSize();

    @Override
    boolean removeEntry(EntryPoint entry);

    @Override
    Legend.LegendForm getForm();

    @Override
    boolean contains(EntryPoint entry);

    int getBarBorderColor();

    /**
     * getStackSize, isStacked and getStackLabels are the stacking queries that the interface
     * description names as its purpose.
     */
    int getStackSize();

    @Override
    float getFormLineWidth();

    @Override
    int getValueTextColorAt(int index);

    @Override
    boolean isVisible();

    @Override
    ChartOffset getIconsOffset();

    @Override
    EntryPoint getEntryForIndex(int index);

    boolean isStacked();

    @Override
    float getValueTextSize();

    String[] getStackLabels();

    @Override
    void addEntryOrdered(EntryPoint entry);

    @Override
    void setDrawIcons(boolean enabled);

    @Override
    Typeface getValueTypeface();

    @Override
    int getIndexInEntries(int xIndex);

    /**
     * Alpha used for highlight drawing; it is a bar-specific addition beside the inherited
     * getHighLightColor.
     */
    int getHighLightAlpha();

    @Override
    void setValueTextSize(float size);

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
    boolean isHighlightEnabled();

    @Override
    void setValueFormatter(ValueFormatter formatter);

    @Override
    YAxis.AxisDependency getAxisDependency();

    @Override
    boolean removeEntryAt(int index);
}
