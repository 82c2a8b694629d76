/*
 * Returns, on every invoke, the very list it was built with. The cast only changes the static
 * type, so later changes to that list show up in what invoke returns.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ListValueProvider extends Lambda implements Function0 {
    final List<SimpleTypeBase> $items;

    public ListValueProvider(List<? extends SimpleTypeBase> list) {
        super(0);
        this.$items = (List<SimpleTypeBase>) list;
    }

    @Override // com.galdalor.android.identity.Function0
    @NotNull
    public final List<SimpleTypeBase> invoke() {
        return this.$items;
    }
}
