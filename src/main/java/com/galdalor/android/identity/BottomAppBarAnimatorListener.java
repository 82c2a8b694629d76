/*
 * Animator listener tied to one BottomAppBar that passes it to the bar's static hooks: m on start,
 * then n and o with null on end.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    final BottomAppBar bar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bar = bottomAppBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        BottomAppBar.n(this.bar);
        BottomAppBar.o(this.bar, null);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        BottomAppBar.m(this.bar);
    }
}
