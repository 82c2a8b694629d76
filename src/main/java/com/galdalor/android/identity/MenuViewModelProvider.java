/*
 * Provides the menu list view model for a menu screen. It reads the screen's menu state id and
 * builds the view model through MenuListViewModelInitializer.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.menu.MenuListScreen;
import com.galdalor.android.retail.journey.more.menu.MenuListViewModel;

import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MenuViewModelProvider extends Lambda implements Function0 {
    final MenuListScreen screen;

    public MenuViewModelProvider(MenuListScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    @NotNull
    public final MenuListViewModel invoke() {
        MenuListScreen screen = this.screen;
        // The state id is read before building, so the view model is created for the screen's
        // current menu instance.
        MenuInstanceId instanceId = MenuListScreen.menuStateOf(screen);
        // A new Lazy is made and read on every invoke, so its initializer runs once per call; NONE
        // mode adds no locking around it.
        Object viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new MenuListViewModelInitializer(screen, instanceId, null)).getValue();
        return (MenuListViewModel) viewModel;
    }
}
