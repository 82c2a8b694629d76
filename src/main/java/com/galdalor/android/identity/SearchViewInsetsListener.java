/*
 * Routes two inset callbacks to static SearchView helpers together with the captured SearchView.
 * One is the androidx OnApplyWindowInsetsListener callback, and the other is a
 * WindowInsetsListener variant that also receives the view's ViewPadding. Each returns whatever
 * insets its helper returns.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements OnApplyWindowInsetsListener, WindowInsetsListener {
    public final SearchView f$0;

    public SearchViewInsetsListener(SearchView searchView) {
        this.f$0 = searchView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return SearchView.e(this.f$0, view, windowInsetsCompat);
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewPadding padding) {
        return SearchView.a(this.f$0, view, windowInsetsCompat, padding);
    }
}
