/*
 * Callback through which progress, range, labels and scale are pushed to a view.
 */
package com.galdalor.android.identity;

import androidx.annotation.IntRange;
import androidx.annotation.StringRes;

/**
 * Receives updates for a view.
 */
public interface ViewUpdater {
    void setProgress(int progress);

    void setRange(int min, int max, @IntRange(from = 0) int step);

    void setLabels(String[] labels, @StringRes int textRes);

    void setScale(float scale);

}
