/*
 * Static helpers that show or hide items of an Android Menu by resource id; the plural forms loop
 * over their ids and call the single-item form for each.
 */
package com.galdalor.android.identity;

import android.view.Menu;

import androidx.annotation.IdRes;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public abstract class MenuVisibilityKt {
    public static final void hideMenuItem(@NotNull Menu menu, @IdRes int menuItemIdRes) {
        Intrinsics.checkNotNullParameter(menu, "<this>");
        // findItem returns null for an id not in this menu, so such an id throws
        // NullPointerException here.
        menu.findItem(menuItemIdRes).setVisible(false);
    }

    public static final void hideMenuItems(@NotNull Menu menu, @IdRes @NotNull int... menuItemIdsRes) {
        Intrinsics.checkNotNullParameter(menu, "<this>");
        Intrinsics.checkNotNullParameter(menuItemIdsRes, "menuItemIdsRes");

        // Ids are handled in array order, and an empty array changes nothing. A missing id stops
        // the loop after the earlier ids were already hidden.
        for (int idRes : menuItemIdsRes) {
            hideMenuItem(menu, idRes);
        }
    }

    public static final void showMenuItem(@NotNull Menu menu, @IdRes int menuItemIdRes) {
        Intrinsics.checkNotNullParameter(menu, "<this>");
        menu.findItem(menuItemIdRes).setVisible(true);
    }

    public static final void showMenuItems(@NotNull Menu menu, @IdRes @NotNull int... menuItemIdsRes) {
        Intrinsics.checkNotNullParameter(menu, "<this>");
        Intrinsics.checkNotNullParameter(menuItemIdsRes, "menuItemIdsRes");

        for (int idRes : menuItemIdsRes) {
            showMenuItem(menu, idRes);
        }
    }
}
