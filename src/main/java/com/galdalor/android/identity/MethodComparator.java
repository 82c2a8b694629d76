/*
 * Orders Method objects by name, breaking ties with the full toString text, which includes the
 * parameter types.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodComparator implements Comparator {

    public int compareMethods(Method a, Method b) {
        int name = a.getName().compareTo(b.getName());
        if (name == 0) {
            name = a.toString().compareTo(b.toString());
        }
        return name;
    }

    @Override
    public int compare(Object a, Object b) {
        // Raw Comparator, so anything other than a Method fails the cast.
        return compareMethods((Method)a, (Method)b);
    }
}
