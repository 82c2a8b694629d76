/*
 * Supplies the menu instance id taken from a MenuListScreen's arguments, turning the default
 * instance into null.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.menu.MenuListScreen;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuSelectionProvider extends Lambda implements Function0 {
    final MenuListScreen screen;

    public MenuSelectionProvider(MenuListScreen screen) {
        super(0);
        this.screen = screen;
    }

    /**
     * Returns the screen's menu instance id, or null for the default one.
     */
    @Override
    @Nullable
    public final MenuInstanceId invoke() {
        MenuInstanceId instanceId = FragmentInjectKt.getInstanceIdArgument(this.screen);
        // XOR with true negates areEqual. A non-default id is returned as is, the
        // DefaultMenuInstanceId singleton becomes null, and a null argument stays null.
        return Intrinsics.areEqual(instanceId, MenuInstanceId.DefaultMenuInstanceId.INSTANCE) ^ true ? instanceId : null;
    }
}
