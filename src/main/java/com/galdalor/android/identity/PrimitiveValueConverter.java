/*
 * Converts strings into boxed numeric values using a fixed, unmodifiable table keyed by wrapper
 * class. isSupported reports whether convert can handle a given class.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class PrimitiveValueConverter implements ConverterRegistry.Converter {
    /**
     * Keys are only the six wrapper classes Byte through Double; primitive classes such as
     * int.class are not keys.
     */
    private static final Map<Class<?>, Function<String, ?>> CONVERTERS;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(Byte.class, new IndexedFunction(14));
        hashMap.put(Short.class, new IndexedFunction(15));
        hashMap.put(Integer.class, new IndexedFunction(16));
        hashMap.put(Long.class, new IndexedFunction(17));
        hashMap.put(Float.class, new IndexedFunction(18));
        hashMap.put(Double.class, new IndexedFunction(19));
        CONVERTERS = Collections.unmodifiableMap(hashMap);
    }

    private PrimitiveValueConverter() {
    }

    public PrimitiveValueConverter(ConverterRegistry.ConstructorMarker marker) {
        this();
    }

    // Underscores are stripped before parsing.
    @Override
    public Object convert(String str, Class<?> cls) {
        // An unsupported class finds no function and throws NullPointerException, so check
        // isSupported first. For example, "1_000" becomes "1000" before the Integer entry's
        // function runs.
        return CONVERTERS.get(cls).apply(str.replace("_", ""));
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return CONVERTERS.containsKey(cls);
    }
}
