/*
 * Orders reflected Method objects by name alone, using Kotlin's compareValues, so overloads
 * sharing a name compare equal.
 */
package com.galdalor.android.identity;

import kotlin.comparisons.ComparisonsKt;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodNameComparator2 implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String a2 = ((Method) a).getName();
        String b2 = ((Method) b).getName();
        return ComparisonsKt.compareValues(a2, b2);
    }
}
