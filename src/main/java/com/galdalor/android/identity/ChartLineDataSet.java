/*
 * Contract for a line-chart data set built on MPAndroidChart types such as DataSet.Rounding,
 * YAxis.AxisDependency and Legend.LegendForm. It re-declares the inherited data-set members for
 * entries, colours, value text, legend form, highlighting, visibility and axis dependency. It adds
 * members for circles drawn at entries, circle holes and a fill colour index. The add, remove,
 * replace, lookup and calcMinMax members act on the entries that setEntries, getEntries and
 * getValues expose.
 */
package com.galdalor.android.identity;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public interface ChartLineDataSet extends ChartBaseDataSet {
    @Override
    void setHighlightEnabled(boolean enabled);

    @Override
    int getCircleColorCount();

    @Override
    void setValueFormatter(ValueFormatterBase valueFormatterBase);

    @Override
    float getLineWidth();

    @Override
    boolean removeEntryByXValue(float xValue);

    @Override
    DashPathEffect getDashPathEffect();

    @Override
    EntryPoint getEntryForXY(float x, float y);

    @Override
    boolean isDashedLineEnabled();

    float getCircleRadius();

    @Override
    void setValueTypeface(Typeface typeface);

    @Override
    int getValueTextColorCount();

    @Override
    ChartEntry getEntryAtIndex();

    @Override
    void setValueTextColor(int color);

    @Override
    float getValueTextSize();

    float getCircleHoleRadius();

    @Override
    float getFormLineWidth();

    int getCircleHoleColorCount();

    /**
     * Takes an int although its name speaks of an x value, unlike removeEntryByXValue, which takes
     * a float.
     */
    @Override
    int getEntryIndexByXValue(int index);

    @Override
    boolean isDrawValuesEnabled();

    /**
     * The Rounding value decides which neighbour is used when no entry sits exactly at the given
     * x: UP, DOWN or CLOSEST.
     */
    @Override
    int getEntryIndexByXY(float x, float y, DataSet.Rounding rounding);

    boolean isDrawCirclesEnabled();

    @Override
    boolean containsEntry(EntryPoint entry);

    /**
     * Same rounding rule as getEntryIndexByXY, but yields the entry itself instead of its index.
     */
    @Override
    EntryPoint getEntryForXYRounded(float x, float y, DataSet.Rounding rounding);

    /**
     * Raw List, so the element type is not checked at compile time; callers must pass entries of
     * the type this set holds.
     */
    @Override
    void setEntries(List entries);

    @Override
    int getEntryIndex(EntryPoint entry);

    @Override
    float getFormSize();

    @Override
    int getFillColor();

    @Override
    LabelFormatter2 getHighlightMode();

    @Override
    boolean isDrawFilledEnabled();

    @Override
    ChartEntry getEntryByIndex(int index);

    @Override
    String getLabel();

    @Override
    void setLabel(String label);

    @Override
    void setDrawValues(boolean enabled);

    @Override
    int getValueTextColorIndex();

    @Override
    void setAxisDependency(YAxis.AxisDependency axisDependency);

    @Override
    boolean isHighlightEnabledFlag();

    @Override
    void clear();

    @Override
    float getValueTextSizeScale();

    @Override
    float getFormLineDashLength();

    @Override
    boolean removeEntry(EntryPoint entry);

    @Override
    DashPathEffect getDashPathOffset();

    /**
     * Setter paired with isDrawCirclesEnabled.
     */
    void setDrawCircles(boolean enabled);

    @Override
    Legend.LegendForm getForm();

    @Override
    boolean isDrawIconsEnabled();

    /**
     * Reports through its boolean whether the entry was added; removeEntry, removeFirst and
     * removeLast report their outcome the same way.
     */
    @Override
    boolean addEntry(EntryPoint entry);

    @Override
    int getCircleColorIndex();

    @Override
    float getFormSizeScale();

    @Override
    float getHighLightColorScale();

    @Override
    int getColorAtIndex(int index);

    @Override
    Drawable getIcon();

    @Override
    boolean isVisible();

    @Override
    ValueFormatterBase getValueFormatter();

    @Override
    EntryPoint getEntryAtXIndex(int index);

    @Override
    int getFillAlpha();

    @Override
    float getCubicIntensity();

    @Override
    boolean isDrawFilledEnabledFlag();

    @Override
    void replaceEntry(EntryPoint entry);

    @Override
    void setDrawFilled(boolean enabled);

    @Override
    void setDrawIcons(boolean enabled);

    int getCircleHoleColor();

    @Override
    Typeface getValueTypeface();

    int getFillColorIndex();

    @Override
    int getColorIndex(int index);

    @Override
    void setLineWidth(float width);

    @Override
    List getValues();

    @Override
    boolean removeFirst();

    @Override
    boolean removeLast();

    @Override
    void setRange(float min, float max);

    @Override
    void setVisible(boolean visible);

    @Override
    List getEntriesForXValue(float xValue);

    float getCircleHoleRadiusScale();

    @Override
    void calcMinMax();

    @Override
    List getEntries();

    @Override
    boolean isVisibleFlag();

    @Override
    void setHighlightMode(LabelFormatter2 mode);

    @Override
    YAxis.AxisDependency getAxisDependency();

    @Override
    boolean hasColorIndex(int colorID);
}
