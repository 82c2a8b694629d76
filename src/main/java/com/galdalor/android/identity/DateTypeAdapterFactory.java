/*
 * Supplies a DateTypeAdapter only when the requested raw type is exactly Date; subclasses and all
 * other types get null.
 */
package com.galdalor.android.identity;

import java.util.Date;

public final class DateTypeAdapterFactory implements ComponentFactory {
    @Override
    public <T> TypeAdapter create(final JsonMapper jsonMapper, final RequestType<T> requestType) {
        return requestType.getRawType() == Date.class ? new DateTypeAdapter() : null;
    }
}
