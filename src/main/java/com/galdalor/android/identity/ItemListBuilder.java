/*
 * Collects menu sections in insertion order and keeps duplicates. build wraps the list in
 * MenuSections, passing null as the second argument.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListBuilder {
    @NotNull
    private List<MenuSection> items = new ArrayList<>();

    public final void add(@NotNull MenuSection menuSection) {
        Intrinsics.checkNotNullParameter(menuSection, "<this>");
        this.items.add(menuSection);
    }

    @NotNull
    public final MenuSections build() {
        return new MenuSections(this.items, null);
    }
}
