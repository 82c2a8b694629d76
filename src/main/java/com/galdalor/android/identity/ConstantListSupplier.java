/*
 * A Function0 that returns on every invoke the very list passed to its constructor, which is
 * stored by reference and not copied.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ConstantListSupplier implements Function0 {
    final List items;

    @Override
    public List<ListEntry> invoke() {
        return items;
    }

    public ConstantListSupplier(List list) {
        items = list;
    }
}
