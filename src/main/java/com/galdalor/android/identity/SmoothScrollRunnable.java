/*
 * Runnable that calls smoothScrollToPosition with the stored position on the result of k.a0 for
 * the stored owner.
 */
package com.galdalor.android.identity;

import com.google.android.material.datepicker.k;

public final class SmoothScrollRunnable implements Runnable {

    final k owner;

    final int position;

    public SmoothScrollRunnable(k owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        k.a0(owner).smoothScrollToPosition(position);
    }
}
