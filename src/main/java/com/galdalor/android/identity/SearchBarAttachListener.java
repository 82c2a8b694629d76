/*
 * Passes the values that SearchBar.c and SearchBar.d return for the held search bar to
 * AccessibilityManagerCompat. It adds a touch-exploration state listener when the view attaches to
 * a window and removes it with the same two arguments on detach. Pairing the two callbacks limits
 * the registration to the time the view is attached.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.search.SearchBar;

public final class SearchBarAttachListener implements View.OnAttachStateChangeListener {
    final SearchBar searchBar;

    public SearchBarAttachListener(SearchBar searchBar) {
        this.searchBar = searchBar;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View view) {
        AccessibilityManagerCompat.addTouchExplorationStateChangeListener(SearchBar.c(this.searchBar), SearchBar.d(this.searchBar));
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View view) {
        AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(SearchBar.c(this.searchBar), SearchBar.d(this.searchBar));
    }
}
