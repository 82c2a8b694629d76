/*
 * Adapter over a d9c and a field map: a() creates an instance through the d9c, c() has each field
 * entry read from the reader into that instance, and b() returns the instance unchanged.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.Map;

public final class ReflectiveObjectAdapter extends cre {
    private final d9c holder;

    public ReflectiveObjectAdapter(d9c constructor, Map<String, dre.a> map) {
        super(map);
        this.holder = constructor;
    }

    @Override
    public Object a() {
        return this.holder.a();
    }

    @Override
    public void c(Object obj, mn9 reader, dre.a field) throws IllegalAccessException, IOException {
        field.b(reader, obj);
    }

    @Override
    public Object b(Object obj) {
        return obj;
    }
}
