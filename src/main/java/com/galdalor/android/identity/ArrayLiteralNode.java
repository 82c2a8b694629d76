/*
 * Node that holds a fixed array of raw values and builds its child list on demand by passing each
 * value to noe.b.a with a null second argument.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArrayLiteralNode extends noe implements qf9 {
    @NotNull
    private final Object[] values;

    public ArrayLiteralNode(@Nullable yqb name, @NotNull Object[] values) {
        super(name, null);
        qa9.p(values, "values");
        this.values = values;
    }

    @Override
    @NotNull
    public List<noe> c() {
        // A new list is built on every call, with one child per value in array order; an empty
        // array gives an empty list.
        ArrayList<noe> arrayList = new ArrayList<>(this.values.length);
        for (Object obj : this.values) {
            arrayList.add(noe.b.a(obj, null));
        }
        return arrayList;
    }
}
