/*
 * Adapts an app bar behavior to the view framework's unhandled-key callback by capturing the
 * behavior, a view and the app bar layout, then forwarding all three with each event.
 */
package com.galdalor.android.identity;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarUnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior baseBehavior;
    public final View view;
    public final AppBarLayout appBarLayout;

    public AppBarUnhandledKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.baseBehavior = baseBehavior;
        this.view = view;
        this.appBarLayout = appBarLayout;
    }

    /**
     * The event's own view is passed after the captured view, and the delegate's boolean result
     * decides whether the key event counts as handled.
     */
    @Override // android.view.View.OnUnhandledKeyEventListener
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        return AppBarLayout.BaseBehavior.x(this.baseBehavior, this.view, this.appBarLayout, view, keyEvent);
    }
}
