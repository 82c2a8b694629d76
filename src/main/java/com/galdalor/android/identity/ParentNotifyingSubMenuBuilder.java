package com.galdalor.android.identity;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;

/** A sub-menu builder which notifies its parent menu when its items change. */
public final class ParentNotifyingSubMenuBuilder extends SubMenuBuilder {
    /**
     * The parent passed here is what getParentMenu returns, and onItemsChanged casts it to
     * MenuBuilder.
     */
    public ParentNotifyingSubMenuBuilder(
            Context context, NavigationMenuBuilder parentMenu, MenuItemImpl item) {
        super(context, parentMenu, item);
    }

    @Override
    public void onItemsChanged(boolean structureChanged) {
        // This sub-menu updates first so the parent sees its new state when notified. The
        // structureChanged flag is passed on unchanged.
        super.onItemsChanged(structureChanged);
        // this is a sub-menu builder so parent menu is always a MenuBuilder
        MenuBuilder parentMenu = (MenuBuilder) getParentMenu();
        // Notify parent menu that the item (sub-menu) has changed
        parentMenu.onItemsChanged(structureChanged);
    }
}
