/*
 * Backs an EnumFieldList with a fixed List of fields and answers get and size straight from it.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.List;

public final class ExplicitEnumFieldList extends EnumFieldList {
    private final List<EnumField> items;

    public ExplicitEnumFieldList(EnumField... fields) {
        // Arrays.asList keeps the array's order and length, so index i is the i-th argument.
        this(Arrays.asList(fields));
    }

    @Override
    public EnumField get(int i) {
        return items.get(i);
    }

    @Override
    public int size() {
        return items.size();
    }

    public ExplicitEnumFieldList(List<EnumField> items) {
        this.items = items;
    }
}
