/*
 * When the bar's animation ends without being cancelled, runs a follow-up step on the BottomAppBar
 * with the ActionMenuView, index and animate flag captured at construction.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    final ActionMenuView actionMenuView;
    final BottomAppBar bottomAppBar;
    public boolean cancelled;
    final int index;
    final boolean animate;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar2, ActionMenuView actionMenuView2, int i, boolean z) {
        this.bottomAppBar = bottomAppBar2;
        this.actionMenuView = actionMenuView2;
        this.index = i;
        this.animate = z;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        this.cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android still calls onAnimationEnd after onAnimationCancel, so this flag keeps a
        // cancelled animation from running the follow-up.
        if (!this.cancelled) {
            // z is read before m0 runs, so it reflects s as it was beforehand.
            boolean z = BottomAppBar.s(this.bottomAppBar) != 0;
            BottomAppBar bottomAppBar2 = this.bottomAppBar;
            bottomAppBar2.m0(BottomAppBar.s(bottomAppBar2));
            BottomAppBar.t(this.bottomAppBar, this.actionMenuView, this.index, this.animate, z);
        }
    }
}
