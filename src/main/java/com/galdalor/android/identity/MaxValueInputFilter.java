/*
 * Input filter that limits a numeric text field to values up to a configurable maximum. The
 * maximum can be changed later through setMaxValue, and the new limit applies to later edits.
 */
package com.galdalor.android.identity;

import android.text.InputFilter;
import android.text.Spanned;

public final class MaxValueInputFilter implements InputFilter {
    private int maxValue;

    public MaxValueInputFilter(int maxValue) {
        this.maxValue = maxValue;
    }

    public int getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    // Accepts the edit only if the resulting text parses to a number not above maxValue.
    @Override
    public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        try {
            // Rebuilds the text as it would look after the edit, because the limit applies to the
            // whole resulting number, not to the typed characters. Example: with max 100 and text
            // "12", typing "5" gives "125", which is rejected.
            StringBuilder sb = new StringBuilder(spanned);
            sb.replace(dstart, dend, charSequence.subSequence(start, end).toString());
            if (Integer.parseInt(sb.toString()) <= this.maxValue) {
                // Returning null tells Android to accept the edit unchanged.
                return null;
            }
            return "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
