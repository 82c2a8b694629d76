/*
 * Click listener for navigation bar item views that passes the clicked item's menu entry to the
 * menu view's action handler.
 */
package com.galdalor.android.identity;

import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;

public final class NavigationItemClickListener implements View.OnClickListener {
    final NavigationBarMenuView menuView;

    public NavigationItemClickListener(NavigationBarMenuView navigationBarMenuView) {
        this.menuView = navigationBarMenuView;
    }

    @Override
    public void onClick(View view) {
        // The clicked view must be a NavigationBarItemView, or the cast throws.
        MenuItem menuItem = ((NavigationBarItemView)view).getItemData();
        // Only when performItemAction returns false is the item marked checked here. When it
        // returns true, the checked state is left untouched by this listener.
        if (!NavigationBarMenuView.b(this.menuView).performItemAction(menuItem, NavigationBarMenuView.a(this.menuView), 0)) {
            menuItem.setChecked(true);
        }
    }
}
