/*
 * On every global layout pass, decides which edges of a NavigationView draw an inset foreground,
 * based on where the view sits on screen. Top and left depend only on the view's screen position.
 * Bottom and right also need the window bounds of the hosting activity, and they are left
 * unchanged when no activity is found.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.material.navigation.NavigationView;

public final class NavigationInsetsListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final NavigationView navigationView;

    public NavigationInsetsListener(NavigationView navigationView) {
        this.navigationView = navigationView;
    }

    @Override
    public void onGlobalLayout() {
        NavigationView navigationView = this.navigationView;

        navigationView.getLocationOnScreen(NavigationView.b(navigationView));
        boolean isAtTop = NavigationView.b(this.navigationView)[1] == 0;
        NavigationView.c(this.navigationView).u(isAtTop);
        navigationView.setDrawTopInsetForeground(isAtTop && navigationView.m());

        // Left is drawn when x is 0 or when x plus the width is 0. For example, x -300 with width
        // 300 puts the right edge exactly at 0.
        boolean drawLeft = NavigationView.b(this.navigationView)[0] == 0 || NavigationView.b(this.navigationView)[0] + this.navigationView.getWidth() == 0;
        this.navigationView.setDrawLeftInsetForeground(drawLeft);

        Activity activity = ContextActivityFinder.findActivity(this.navigationView.getContext());
        if (activity != null) {
            Rect bounds = WindowBoundsHelper.getCurrentWindowBounds(activity);
            // Example: window height 2000, view height 1800 and y 200 means the view touches the
            // window bottom.
            boolean isAtBottom = bounds.height() - this.navigationView.getHeight() == NavigationView.b(this.navigationView)[1];
            boolean hasNavigationBarColor = Color.alpha(activity.getWindow().getNavigationBarColor()) != 0;

            navigationView.setDrawBottomInsetForeground(isAtBottom && hasNavigationBarColor && navigationView.l());

            boolean drawRight = bounds.width() == NavigationView.b(this.navigationView)[0] || bounds.width() - this.navigationView.getWidth() == NavigationView.b(this.navigationView)[0];
            this.navigationView.setDrawRightInsetForeground(drawRight);
        }
    }
}
