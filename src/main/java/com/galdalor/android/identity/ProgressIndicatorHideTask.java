/*
 * Runnable that calls the progress indicator's static helper a on the captured indicator, so the
 * call can be posted or delayed.
 */
package com.galdalor.android.identity;

import com.google.android.material.progressindicator.BaseProgressIndicator;

public final class ProgressIndicatorHideTask implements Runnable {
    final BaseProgressIndicator indicator;

    public ProgressIndicatorHideTask(BaseProgressIndicator baseProgressIndicator) {
        this.indicator = baseProgressIndicator;
    }

    @Override
    public void run() {
        BaseProgressIndicator.a(this.indicator);
    }
}
