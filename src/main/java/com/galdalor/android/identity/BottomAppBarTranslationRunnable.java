/*
 * Runnable that sets an action menu view's horizontal translation to what the bottom app bar's X
 * returns for that view, index and animate flag.
 */
package com.galdalor.android.identity;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarTranslationRunnable implements Runnable {
    final BottomAppBar bar;
    final ActionMenuView view;
    final int index;
    final boolean animate;

    public BottomAppBarTranslationRunnable(BottomAppBar bar, ActionMenuView view, int index, boolean animate) {
        this.bar = bar;
        this.view = view;
        this.index = index;
        this.animate = animate;
    }

    @Override
    public void run() {
        // X is called only when run executes, not when the runnable is built.
        this.view.setTranslationX(this.bar.X(this.view, this.index, this.animate));
    }
}
