/*
 * Animator listener tied to one search view and its search bar. The bar's visibility changes when
 * the animation starts, and when it ends the search view is passed with false to a static call on
 * its class.
 */
package com.galdalor.android.identity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.search.SearchBar;

public final class SearchBarVisibilityListener extends AnimatorListenerAdapter {

    final com.google.android.material.search.c searchView;
    final SearchBar searchBar;

    public SearchBarVisibilityListener(com.google.android.material.search.c searchView, SearchBar searchBar) {
        super();
        this.searchView = searchView;
        this.searchBar = searchBar;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        com.google.android.material.search.c.e(this.searchView, false);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.searchBar.setVisibility(4);
    }
}
