/*
 * Converts strings to Boolean or Character values through a fixed, unmodifiable map keyed by the
 * target class. b reports whether a class is supported, and a applies that class's converter.
 */
package com.galdalor.android.identity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public final class SimpleTypeConverter implements wj5.b {
    private static final Map<Class<?>, Function<String, ?>> converters;

    @Override
    public Object a(String value, Class<?> cls) {
        // For an unsupported class, the map returns null and apply throws NullPointerException, so
        // callers check b first.
        return converters.get(cls).apply(value);
    }

    @Override
    public boolean b(Class<?> cls) {
        return converters.containsKey(cls);
    }

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(Boolean.class, new d4d(17));
        hashMap.put(Character.class, new d4d(18));
        // The map is wrapped as unmodifiable, so the two converters are all there will ever be.
        converters = Collections.unmodifiableMap(hashMap);
    }

    private SimpleTypeConverter() {
    }

    // Accessor constructor for creating instances from outside this class.
    public SimpleTypeConverter(wj5$a unused) {
        this();
    }

    /**
     * convert and getLengthErrorMessage are public entry points to the private helpers.
     */
    public static Object convert(String str) {
        return parseSingleChar(str);
    }

    public static String getLengthErrorMessage(String str) {
        return buildLengthErrorMessage(str);
    }

    private static String buildLengthErrorMessage(String str) {
        return rme.q("String must have length of 1: ", str);
    }

    /**
     * zyd.f rejects any string whose length is not 1 before the first character is read. For
     * example, "x" returns 'x' boxed as a Character, while "ab" and "" fail.
     */
    private static Object parseSingleChar(String str) {
        zyd.f(str.length() == 1, new zbb(str, 3));
        return str.charAt(0);
    }
}
