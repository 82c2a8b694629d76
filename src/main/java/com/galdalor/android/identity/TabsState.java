/*
 * Immutable pair of a tab list and a selected index. The list must not be null, and the index is
 * stored without being checked against the list's size.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TabsState {
    private final int selectedIndex;

    @NotNull
    private final List<Tab> tabs;

    public TabsState(int selectedIndex, @NotNull List<Tab> tabs) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        this.selectedIndex = selectedIndex;
        this.tabs = tabs;
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @NotNull
    public final List<Tab> getTabs() {
        return this.tabs;
    }
}
