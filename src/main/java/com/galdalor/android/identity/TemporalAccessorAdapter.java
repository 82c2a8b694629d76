/*
 * Temporal accessor that supports no fields and answers only one query, dmh.a(), with its owner
 * gj3; other queries go to the base class.
 */
package com.galdalor.android.identity;

import org.threeten.bp.temporal.UnsupportedTemporalTypeException;

public final class TemporalAccessorAdapter extends AbstractTemporalAccessor {
    final gj3 this$0;

    public TemporalAccessorAdapter(gj3 owner) {
        this.this$0 = owner;
    }

    @Override
    public long getLong(ulh field) {
        // Every field read throws, in line with isSupported returning false for all fields.
        throw new UnsupportedTemporalTypeException(MessageFormatter2.concat("Unsupported field: ", field));
    }

    @Override
    public boolean isSupported(ulh field) {
        return false;
    }

    @Override
    public <R> R query(emh query) {
        return query == dmh.a() ? (R) this.this$0 : (R) super.query(query);
    }
}
