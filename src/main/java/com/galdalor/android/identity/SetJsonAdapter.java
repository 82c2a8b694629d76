/*
 * A Moshi adapter subclass built around an element adapter. Writing casts the value to Collection
 * and hands it to the parent's t method. r returns a new empty LinkedHashSet, which keeps
 * insertion order and drops duplicates.
 */
package com.galdalor.android.identity;

import com.squareup.moshi.JsonWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetJsonAdapter extends com.squareup.moshi.m {
    public SetJsonAdapter(com.squareup.moshi.n elementAdapter) {
        super(elementAdapter, null);
    }

    @Override
    public void n(JsonWriter writer, Object value) throws IOException {
        // A value that is not a Collection throws ClassCastException here.
        super.t(writer, (Collection) value);
    }

    @Override
    public Set<Object> r() {
        return new LinkedHashSet<>();
    }
}
