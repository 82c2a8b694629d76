/*
 * Chart entry for a pie slice. Every constructor fixes x at 0 and stores the value as y, with an
 * optional label and optionally a drawable and a data object. The x accessors still work but log a
 * deprecation note on each call, while getY reads the value without logging.
 */
package com.galdalor.android.identity;

import android.graphics.drawable.Drawable;
import android.util.Log;

public final class PieEntryWithLabel extends EntryPoint {
    private String label;

    @Override
    @Deprecated
    public float getX() {
        Log.i("DEPRECATED", "Pie entries do not have x values");
        return super.getX();
    }

    @Override
    @Deprecated
    public void setX(float x) {
        super.setX(x);
        Log.i("DEPRECATED", "Pie entries do not have x values");
    }

    @Override
    public PieEntryWithLabel copy() {
        // The copy is built from y, the label and the data only.
        return new PieEntryWithLabel(getYValue(), this.label, getData());
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Pie slices use only the y value, so this accessor reads it without writing a log entry.
     */
    public float getY() {
        return getYValue();
    }

    public void setLabel(String str) {
        this.label = str;
    }

    /**
     * Constructors without a label leave it null until setLabel is called.
     */
    public PieEntryWithLabel(float y) {
        super(0.0f, y);
    }

    public PieEntryWithLabel(float y, Object obj) {
        super(0.0f, y, obj);
    }

    public PieEntryWithLabel(float y, Drawable drawable) {
        super(0.0f, y, drawable);
    }

    public PieEntryWithLabel(float y, Drawable drawable, Object obj) {
        super(0.0f, y, drawable, obj);
    }

    public PieEntryWithLabel(float y, String label) {
        super(0.0f, y);
        this.label = label;
    }

    public PieEntryWithLabel(float y, String label, Object obj) {
        super(0.0f, y, obj);
        this.label = label;
    }

    public PieEntryWithLabel(float y, String label, Drawable drawable) {
        super(0.0f, y, drawable);
        this.label = label;
    }

    public PieEntryWithLabel(float y, String label, Drawable drawable, Object obj) {
        super(0.0f, y, drawable, obj);
        this.label = label;
    }
}
