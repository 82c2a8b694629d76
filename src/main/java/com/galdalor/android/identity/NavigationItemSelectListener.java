/*
 * One class with two roles, chosen by the constructor. It is either a navigation-drawer listener
 * that holds a NavController and a NavigationView, or a task continuation that holds a Context and
 * an Intent. The three fields are typed Object so that both roles can share them.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemSelectListener implements NavigationView.OnNavigationItemSelectedListener, ContinuationCallback {
    public final Object navController;
    public final boolean saveState;
    public final Object navigationView;

    public NavigationItemSelectListener(NavigationView navigationView, NavController navController, boolean saveState) {
        this.navController = navController;
        this.saveState = saveState;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // Only valid after the NavigationView constructor, because the casts assume navController
        // holds a NavController and navigationView holds a NavigationView.
        return NavigationUI.e((NavController) this.navController, this.saveState, (NavigationView) this.navigationView, item);
    }

    public NavigationItemSelectListener(Context context, Intent intent, boolean saveState) {
        // In this role navController holds the Context and navigationView holds the Intent, and
        // then() casts them back.
        this.navController = context;
        this.navigationView = intent;
        this.saveState = saveState;
    }

    @Override
    public final Object then(Task2 task) {
        // Only valid after the Context and Intent constructor. Otherwise the casts throw
        // ClassCastException.
        return IntentLauncher.launch((Context) navController, (Intent) navigationView, saveState, task);
    }
}
