/*
 * Handles a click on a navigation menu item view. It asks the presenter's menu to perform the
 * item's action; when the item is checkable and the action succeeded, it passes the item to the
 * presenter's f and refreshes the menu view. O(true) is called before this work and O(false) after
 * it.
 */
package com.galdalor.android.identity;

import android.view.View;

import androidx.appcompat.view.menu.MenuItemImpl;

import com.google.android.material.internal.NavigationMenuItemView;

public final class NavigationItemClickListener2 implements View.OnClickListener {
    final NavigationMenuPresenter presenter;

    public NavigationItemClickListener2(NavigationMenuPresenter navigationMenuPresenter) {
        this.presenter = navigationMenuPresenter;
    }

    @Override
    public void onClick(View view) {
        NavigationMenuItemView itemView = (NavigationMenuItemView) view;
        NavigationMenuPresenter navigationMenuPresenter = this.presenter;
        boolean shouldUpdateMenuView = true;
        navigationMenuPresenter.O(true);
        MenuItemImpl menuItemImpl = itemView.getItemData();
        NavigationMenuPresenter actionPresenter = this.presenter;
        boolean performItemAction = actionPresenter.d.performItemAction(menuItemImpl, actionPresenter, 0);
        // The menu view is refreshed only when the item exists, is checkable and performItemAction
        // reported success; in every other case the click ends after O(false).
        if (menuItemImpl == null || !menuItemImpl.isCheckable() || !performItemAction) {
            shouldUpdateMenuView = false;
        } else {
            this.presenter.f.n(menuItemImpl);
        }
        this.presenter.O(false);
        if (shouldUpdateMenuView) {
            this.presenter.updateMenuView(false);
        }
    }
}
