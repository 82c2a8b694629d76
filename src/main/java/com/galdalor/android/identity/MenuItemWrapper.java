/*
 * Holds an appcompat menu item together with a package-visible pending flag, which starts as
 * false.
 */
package com.galdalor.android.identity;

import androidx.appcompat.view.menu.MenuItemImpl;

public final class MenuItemWrapper implements MarkerContract {

    private final MenuItemImpl item;
    boolean pending;

    public MenuItemWrapper(MenuItemImpl item) {
        this.item = item;
    }

    public MenuItemImpl getItem() {
        return item;
    }


}
