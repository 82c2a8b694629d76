/*
 * Contract for a pie chart data set. It restates the general data-set members of DataSetBase:
 * entries and their lookup, colors and gradients, label and label formatter, value text and
 * typeface, icons, highlighting, axis dependency, min and max bounds, form style and visibility.
 * It then adds pie-only getters for slice spacing and offset, selection shift, highlight index,
 * value positions, entry-label drawing and value-line settings.
 */
package com.galdalor.android.identity;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieDataSet$ValuePosition;

import java.util.List;

public interface PieDataSetApi extends DataSetBase {

    @Override
    void setColors(List colors);

    @Override
    void setLabel(String label);

    @Override
    void setDrawValues(boolean enabled);

    @Override
    void setHighlightEnabled(boolean enabled);

    @Override
    void setAxisDependency(YAxis.AxisDependency dependency);

    @Override
    float getYMax();

    @Override
    boolean addEntry(EntryPoint entry);

    @Override
    Legend.LegendForm getForm();

    @Override
    boolean contains(EntryPoint entry);

    @Override
    float getValueTextSize();

    @Override
    int getColorAt(int index);

    @Override
    boolean isVisible();

    @Override
    ValueFormatterBase getValueFormatterBase();

    @Override
    EntryPoint getEntryForIndex(int index);

    @Override
    float getFormSize();

    @Override
    void addEntryOrdered(EntryPoint entry);

    @Override
    void setDrawIcons(boolean enabled);

    @Override
    Typeface getValueTypeface();

    @Override
    int getIndexInEntries(int index);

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
    boolean needsFormatter();

    @Override
    void setLabelFormatter(LabelFormatter2 formatter);

    @Override
    YAxis.AxisDependency getAxisDependency();

    @Override
    boolean removeEntryAt(int index);

    @Override
    String getLabel();

    @Override
    void setValueFormatterBase(ValueFormatterBase formatter);

    float getSliceSpaceValue();

    @Override
    int getEntryCount();

    float getSelectionShift();

    @Override
    float getYMin();

    @Override
    boolean removeEntryByXValue(float xValue);

    @Override
    DashPathEffect getFormLineDashEffect();

    @Override
    EntryPoint getEntryForXValue(float xValue, float closestToY);

    @Override
    boolean isDrawValuesEnabled();

    @Override
    void setValueTypeface(Typeface typeface);

    @Override
    int getColor();

    @Override
    ChartEntry getGradientColor();

    @Override
    void setValueTextColor(int color);

    float getValueLineWidth();

    @Override
    float getXMin();

    @Override
    float getFormLineWidth();

    @Override
    int getValueTextColorAt(int index);

    @Override
    boolean isHighlightEnabled();

    /**
     * The rounding-based lookups, getEntryIndex and findEntryForXValue, take the charting
     * library's DataSet.Rounding enum (UP, DOWN or CLOSEST) together with xValue and closestToY.
     * getEntryForXValue takes no rounding argument.
     */
    @Override
    int getEntryIndex(float xValue, float closestToY, DataSet.Rounding rounding);

    @Override
    boolean removeEntry(EntryPoint entry);

    @Override
    EntryPoint findEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    @Override
    int getEntryIndexOf(EntryPoint entry);

    @Override
    float getXMax();

    @Override
    int getValueTextColor();

    int getHighlightIndex();

    @Override
    LabelFormatter2 getLabelFormatter();

    @Override
    boolean isDrawIconsEnabled();

    @Override
    ChartEntry getGradientColorAt(int index);

    /**
     * Both position getters return the nested ValuePosition type of the charting library's
     * PieDataSet, one for values and one for y values.
     */
    PieDataSet$ValuePosition getValuePosition();

    PieDataSet$ValuePosition getYValuePosition();

    /**
     * The flags and lengths from here down configure the value lines, together with
     * getValueLineWidth declared above.
     */
    boolean isUseValueColorForLine();

    boolean isValueLineVariable();

    boolean isDrawEntryLabels();

    float getValueLineOffset();

    float getSliceOffset();

    float getValueLinePart2Length();
}
