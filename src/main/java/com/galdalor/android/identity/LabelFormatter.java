/*
 * Contract that turns a float bar value into non-null label text, plus four label constants
 * numbered 0 to 3.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public interface LabelFormatter {

    int LABEL_FLOATING = 0;

    int LABEL_WITHIN_BOUNDS = 1;

    int LABEL_GONE = 2;

    int LABEL_VISIBLE = 3;


    /**
     * Responsible for formatting label text.
     */
    @NonNull
    String format(final float barValue);

}
