package com.galdalor.android.identity;

import java.lang.reflect.Type;

/**
 * Converts objects to JSON elements.
 */
public interface ObjectConverter {

    /**
     * Converts {@code src} to a JSON element.
     */
    JsonElement2 convertTo(Object src);

    /**
     * Converts {@code src} to a JSON element using the given declared type.
     */
    JsonElement2 convertTo(Object src, Type type);

}
