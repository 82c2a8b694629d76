/*
 * Animator listener that, when an animation ends, calls the static f of the search class with the
 * stored instance and null.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SearchTransitionListener extends AnimatorListenerAdapter {
    final com.google.android.material.search.c searchView;

    public SearchTransitionListener(com.google.android.material.search.c helper) {
        this.searchView = helper;
    }

    public void onAnimationEnd(Animator animator) {
        com.google.android.material.search.c.f(this.searchView, null);
    }
}
