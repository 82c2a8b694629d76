/*
 * Base type holding an optional list, stored as given: neither copied nor checked, and null is
 * allowed.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public abstract class ListHolder {
    @Nullable
    private final List<Object> items;

    public ListHolder(@Nullable List<Object> list) {
        this.items = list;
    }

    @Nullable
    public final List<Object> getItems() {
        return this.items;
    }
}
