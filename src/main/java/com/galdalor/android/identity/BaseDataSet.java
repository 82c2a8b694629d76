/*
 * Holds the display and styling state of a chart data set (fill colors, value text colors, size
 * and typeface, legend form settings, axis side, visibility, draw and highlight flags) and
 * implements the DataSetBase accessors over it. Most entry storage and lookup is abstract, and the
 * concrete helpers here, such as containsEntry, removeFirst, removeLast and removeEntryByXValue,
 * work only through the subclass's getEntryCount, getEntryAt, getEntryForXY and removeEntry. Color
 * lists are read cyclically by index, so a short list repeats across many entries. Several setters
 * and copyTo store list and config references rather than copies, so those objects can end up
 * shared.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataSet implements DataSetBase {
    /**
     * Null means no custom formatter, and getValueFormatter then falls back to the shared default.
     * Being transient, it is skipped by Java serialization.
     */
    protected transient ValueFormatterBase valueFormatter = null;
    protected Typeface typeface = null;
    protected List<Integer> colors = null;
    protected ChartEntry iconOffset = null;
    protected List<ChartEntry> chartEntries;
    protected List<Integer> valueColors;
    private String label;
    protected YAxis.AxisDependency axisDependency;
    protected boolean drawValues;
    private Legend.LegendForm legendForm;
    /**
     * formSize and formLineWidth start as NaN and stay NaN until their setters run; the getters
     * return them unchanged.
     */
    private float formSize;
    private float formLineWidth;
    private DashPathEffect formLineDashEffect;
    protected boolean highlightEnabled;
    protected boolean drawIcons;
    protected LabelFormatter2 valueTextConfig;
    protected float valueTextSize;
    protected boolean visible;

    public BaseDataSet() {
        this.label = "DataSet";
        this.axisDependency = YAxis.AxisDependency.LEFT;
        this.drawValues = true;
        this.legendForm = Legend.LegendForm.DEFAULT;
        this.formSize = Float.NaN;
        this.formLineWidth = Float.NaN;
        this.formLineDashEffect = null;
        // chartEntries stays null until setEntries runs, so before then getEntries returns null
        // and getEntryForIndexWrapped throws NullPointerException.
        this.chartEntries = null;
        this.valueColors = null;
        this.highlightEnabled = true;
        this.drawIcons = true;
        this.valueTextConfig = new LabelFormatter2();
        // The default of 17 is stored as is, without passing through
        // AndroidVersion.convertDpToPixel, unlike values given to setValueTextSize.
        this.valueTextSize = 17.0F;
        this.visible = true;
        // Both lists start with exactly one entry, so getColor2 and getValueTextColor work on a
        // fresh instance.
        this.colors = new ArrayList<>();
        this.valueColors = new ArrayList<>();
        this.colors.add(Color.rgb(140, 234, 255));
        this.valueColors.add(-16777216);
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    public void setColors(int... colors) {
        // Replaces the whole list with the one built by ColorListUtils.toColorList, discarding
        // earlier colors.
        this.colors = ColorListUtils.toColorList(colors);
    }

    @Override
    public int getColor2() {
        // Only the first color is returned; an empty list makes List.get throw
        // IndexOutOfBoundsException.
        return this.colors.get(0);
    }

    public void setColorsWithAlpha(int[] colors, int alpha) {
        // Clears the list first, then adds each color with its red, green and blue kept and its
        // alpha replaced, so alpha 128 makes every color half transparent; Color.argb expects
        // alpha in 0 to 255.
        this.resetColors();
        for (int color1 : colors) {
            this.addColor(Color
                            .argb(alpha, Color.red(color1), Color.green(color1), Color.blue(color1)));
        }

    }

    @Override
    public void setValueFormatter(ValueFormatterBase formatter) {
        // A null formatter is ignored, so this method cannot return the data set to the default
        // formatter once a custom one is set.
        if (formatter == null) {
            return;
        }
        this.valueFormatter = formatter;
    }

    public BaseDataSet(String label) {
        // Chains to the no-argument constructor so every default is applied before the label is
        // replaced.
        this();
        this.label = label;
    }

    public void setColorsFromResources(int[] colors, Context context) {
        if (this.colors == null) {
            this.colors = new ArrayList<>();
        }
        this.colors.clear();
        for (int color : colors) {
            // Each int is a color resource id resolved through the context's resources, not a
            // color value.
            this.colors.add(context.getResources().getColor(color));
        }

    }

    public void setForm(Legend.LegendForm form) {
        this.legendForm = form;
    }

    @Override
    public boolean removeEntryByXValue(float xValue) {
        // Looks the entry up by x only, passing NaN as y, and hands the result to the subclass's
        // removeEntry.
        return this.removeEntry(this.getEntryForXY(xValue, Float.NaN));
    }

    public void setFormLineDashEffect(DashPathEffect effect) {
        this.formLineDashEffect = effect;
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return this.formLineDashEffect;
    }

    public void setFormLineWidth(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return this.drawIcons;
    }

    public void setIconOffset(int x, int y) {
        // Stored as a ChartEntry whose two coordinates are the given x and y offsets.
        this.iconOffset = new ChartEntry(x, y);
    }

    @Override
    public void setValueTypeface(Typeface tf) {
        this.typeface = tf;
    }

    public void setEntries(List<ChartEntry> values) {
        // Keeps the caller's list itself, so later changes to that list show in this data set.
        this.chartEntries = values;
    }

    @Override
    public int getValueTextColor() {
        return this.valueColors.get(0);
    }

    @Override
    public ChartEntry getIconOffset() {
        return this.iconOffset;
    }

    @Override
    public void setValueTextColor(int color) {
        // Clears and refills the current list in place; after copyTo that list is shared, so this
        // changes the value color of both data sets.
        this.valueColors.clear();
        this.valueColors.add(color);
    }

    @Override
    public float getValueTextSize() {
        return this.valueTextSize;
    }

    @Override
    public float getFormLineWidthValue() {
        return this.formLineWidth;
    }

    @Override
    public int getColorAt(int index) {
        // Cycles through the colors: with three colors, index 4 maps to 4 % 3 = 1, the second
        // color. An empty list makes the modulo throw ArithmeticException.
        return this.colors.get(index % this.colors.size());
    }

    @Override
    public boolean hasDefaultValueFormatter() {
        return this.valueFormatter == null;
    }

    @Override
    public void setValueColors(List<Integer> colors) {
        this.valueColors = colors;
    }

    @Override
    public LabelFormatter2 getValueTextConfig() {
        return this.valueTextConfig;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return this.drawValues;
    }

    @Override
    public ChartEntry getEntryForIndexWrapped(int index) {
        // Wraps the index the same way over the entry list, so index 7 with 5 entries gives entry
        // 2.
        return this.chartEntries.get(index % this.chartEntries.size());
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency axis) {
        this.axisDependency = axis;
    }

    @Override
    public boolean containsEntry(EntryPoint e) {
        // Linear scan with equals over the entries, stopping at the first match.
        for (int i = 0; i < this.getEntryCount(); ++i) {
            if (this.getEntryAt(i).equals(e)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public Legend.LegendForm getForm() {
        return this.legendForm;
    }

    @Override
    public int getEntryIndexByXValue(int xValue) {
        for (int i = 0; i < this.getEntryCount(); ++i) {
            // Exact comparison of the int argument with each entry's x; returns the first matching
            // index, or -1 once all entries have been checked without a match.
            if (xValue == this.getEntryAt(i).getX()) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public ValueFormatterBase getValueFormatter() {
        // Returns the shared default formatter whenever no custom one has been set.
        return this.hasDefaultValueFormatter() ? AndroidVersion.getDefaultValueFormatter() : this.valueFormatter;
    }

    @Override
    public float getFormSizeValue() {
        return this.formSize;
    }

    @Override
    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    @Override
    public Typeface getTypeface() {
        return this.typeface;
    }

    @Override
    public int getValueColorAt(int index) {
        return this.valueColors.get(index % this.valueColors.size());
    }

    @Override
    public void setValueTextSize(float size) {
        // Stores the converted value, so getValueTextSize returns the result of convertDpToPixel,
        // not the argument.
        this.valueTextSize = AndroidVersion.convertDpToPixel(size);
    }

    @Override
    public List<Integer> getColors() {
        return this.colors;
    }

    @Override
    public boolean removeFirst() {
        // An empty data set returns false without calling removeEntry.
        return this.getEntryCount() > 0 ? this.removeEntry(this.getEntryAt(0)) : false;
    }

    @Override
    public boolean removeLast() {
        return this.getEntryCount() > 0
                ? this.removeEntry(this.getEntryAt(this.getEntryCount() - 1)) : false;
    }

    public void addColor(int color) {
        // Recreates the list when setColorList has left it null.
        if (this.colors == null) {
            this.colors = new ArrayList<>();
        }
        this.colors.add(color);
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void copyTo(BaseDataSet baseDataSet) {
        baseDataSet.axisDependency = this.axisDependency;
        // copyTo assigns references, so the target shares this instance's colors, entries, value
        // colors and value text config, and in-place changes through either object show in both.
        // Label and typeface are not copied.
        baseDataSet.colors = this.colors;
        baseDataSet.highlightEnabled = this.highlightEnabled;
        baseDataSet.drawIcons = this.drawIcons;
        baseDataSet.legendForm = this.legendForm;
        baseDataSet.formLineDashEffect = this.formLineDashEffect;
        baseDataSet.formLineWidth = this.formLineWidth;
        baseDataSet.formSize = this.formSize;
        baseDataSet.iconOffset = this.iconOffset;
        baseDataSet.chartEntries = this.chartEntries;
        baseDataSet.drawValues = this.drawValues;
        baseDataSet.valueTextConfig = this.valueTextConfig;
        baseDataSet.valueColors = this.valueColors;
        baseDataSet.valueFormatter = this.valueFormatter;
        baseDataSet.valueColors = this.valueColors;
        baseDataSet.valueTextSize = this.valueTextSize;
        baseDataSet.visible = this.visible;
    }

    public List<Integer> getValueColors() {
        return this.valueColors;
    }

    @Override
    public List<ChartEntry> getEntries() {
        return this.chartEntries;
    }

    public void clearAll() {
        this.clearEntries();
    }

    @Override
    public boolean isHighlightEnabled() {
        return this.highlightEnabled;
    }

    public void resetColors() {
        if (this.colors == null) {
            this.colors = new ArrayList<>();
        }
        this.colors.clear();
    }

    @Override
    public void setValueTextConfig(LabelFormatter2 valueTextConfig) {
        // Copies x and y into the existing config object instead of keeping the argument, so the
        // caller's object stays independent, while a data set sharing this config through copyTo
        // sees the change.
        this.valueTextConfig.x = valueTextConfig.x;
        this.valueTextConfig.y = valueTextConfig.y;
    }

    public void setColor(int color) {
        // Leaves exactly one color in the list.
        this.resetColors();
        this.colors.add(color);
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return this.axisDependency;
    }

    public void setColorWithAlpha(int color, int alpha) {
        this.setColor(Color
                        .argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    @Override
    public boolean removeEntryByIndex(int index) {
        return this.removeEntry(this.getEntryAt(index));
    }

    public void setColorList(List<Integer> colors) {
        // Stores the reference as is. While it is null, getColor2 and getColorAt throw
        // NullPointerException; resetColors, addColor and setColorsFromResources replace it with a
        // new list.
        this.colors = colors;
    }

    /**
     * Subclasses own entry storage; the concrete lookup and removal helpers above call these
     * methods and add no checks of their own.
     */
    @Override
    public abstract int getEntryCount();

    @Override
    public abstract EntryPoint getEntryForXY(float xValue, float yValue);

    @Override
    public abstract EntryPoint getEntryForXYRounded(float xValue, float yValue,
                    DataSet.Rounding rounding);

    @Override
    public abstract float getYMin();

    @Override
    public abstract float getYMax();

    @Override
    public abstract float getXMin();

    @Override
    public abstract float getXMax();

    @Override
    public abstract void addEntry(EntryPoint e);

    @Override
    public abstract boolean appendEntry(EntryPoint e);

    @Override
    public abstract void clearEntries();

    @Override
    public abstract EntryPoint getEntryAt(int index);

    @Override
    public abstract int getEntryIndexOf(EntryPoint e);

    @Override
    public abstract boolean removeEntry(EntryPoint e);

    @Override
    public abstract void clear();

    @Override
    public abstract void setDataRange(float minY, float maxY);

    @Override
    public abstract List getEntriesForXValue(float xValue);

    @Override
    public abstract int getEntryIndexForXY(float xValue, float yValue,
                    DataSet.Rounding rounding);
}
