/*
 * A window-insets listener that hands every inset change to the held AppBarLayout. It returns the
 * insets that the AppBarLayout gives back, so the app bar decides what is passed on.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarInsetsListener implements OnApplyWindowInsetsListener {
    final AppBarLayout appBarLayout;

    public AppBarInsetsListener(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return appBarLayout.onWindowInsetChanged(insets);
    }
}
