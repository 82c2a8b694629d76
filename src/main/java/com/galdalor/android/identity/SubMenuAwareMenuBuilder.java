/*
 * Menu builder whose submenus are ParentNotifyingSubMenuBuilder instances, so each submenu it
 * creates is linked to this menu as its parent.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.view.SubMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

public final class SubMenuAwareMenuBuilder extends MenuBuilder {
    public SubMenuAwareMenuBuilder(Context context) {
        super(context);
    }

    @Override
    @NonNull
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        // addInternal creates the item and adds it to this menu; the cast relies on it returning a
        // MenuItemImpl.
        MenuItemImpl item = (MenuItemImpl) addInternal(groupId, itemId, order, title);
        ParentNotifyingSubMenuBuilder parentNotifyingSubMenuBuilder = new ParentNotifyingSubMenuBuilder(getContext(), this, item);
        // Attaching the submenu to its item means opening that item shows this submenu.
        item.setSubMenu(parentNotifyingSubMenuBuilder);
        return parentNotifyingSubMenuBuilder;
    }
}
