/*
 * Runs one of four static ContentLoadingProgressBar calls on the stored bar, chosen by the action
 * number given at construction.
 */
package com.galdalor.android.identity;

import androidx.core.widget.ContentLoadingProgressBar;

public final class ProgressBarRunnable implements Runnable {
    public final int action;
    public final ContentLoadingProgressBar bar;

    public ProgressBarRunnable(ContentLoadingProgressBar bar, int action) {
        this.action = action;
        this.bar = bar;
    }

    @Override
    public final void run() {
        int action = this.action;
        ContentLoadingProgressBar bar = this.bar;
        // Actions 0, 1 and 2 each have their own case, and any other value, such as 3 or 7, runs
        // c.
        switch (action) {
            case 0:
                ContentLoadingProgressBar.d(bar);
                return;
            case 1:
                ContentLoadingProgressBar.b(bar);
                return;
            case 2:
                ContentLoadingProgressBar.a(bar);
                return;
            default:
                ContentLoadingProgressBar.c(bar);
                return;
        }
    }
}
