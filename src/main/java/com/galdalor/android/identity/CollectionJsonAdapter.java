/*
 * Supplies a new empty ArrayList from r() and, in n, casts the value to Collection and passes it
 * with the writer to the superclass method t.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;

public final class CollectionJsonAdapter extends com.squareup.moshi.m {
    public CollectionJsonAdapter(com.squareup.moshi.n nVar) {
        super(nVar, null);
    }

    @Override
    public Collection<Object> r() {
        return new ArrayList<>();
    }

    @Override
    public void n(JsonWriter jsonWriter, Object collection) throws IOException {
        super.t(jsonWriter, (Collection) collection);
    }
}
