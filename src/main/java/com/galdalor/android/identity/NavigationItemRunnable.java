/*
 * Runnable that stores a NavigationBarItemView and an int and, when run, passes both unchanged to
 * the static method NavigationBarItemView.c.
 */
package com.galdalor.android.identity;

import com.google.android.material.navigation.NavigationBarItemView;

public final class NavigationItemRunnable implements Runnable {
    final NavigationBarItemView view;
    final int value;

    public NavigationItemRunnable(NavigationBarItemView navigationBarItemView, int value) {
        this.view = navigationBarItemView;
        this.value = value;
    }

    @Override
    public void run() {
        NavigationBarItemView.c(this.view, this.value);
    }
}
