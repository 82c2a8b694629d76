/*
 * Click listener that hands the clicked view, NavController and AppBarConfiguration to one of two
 * NavigationUI handlers chosen by kind.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

public final class NavigationClickListener implements View.OnClickListener {
    // selects which navigation handler the click is passed to
    public final int kind;
    public final NavController navController;
    public final AppBarConfiguration configuration;

    public NavigationClickListener(NavController navController, AppBarConfiguration configuration, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.configuration = configuration;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 has its own branch; every other value, negatives included, goes to the
        // default handler. For example, kind 1 and kind -3 behave the same.
        switch (this.kind) {
            case 0:
                NavigationUI.f(this.navController, this.configuration, view);
                return;
            default:
                NavigationUI.a(this.navController, this.configuration, view);
                return;
        }
    }
}
