/*
 * Helpers for predicates that test a value derived from the input: the function maps the input
 * first, then the predicate tests the mapped result.
 */
package com.galdalor.android.identity;

import java.util.function.Function;
import java.util.function.Predicate;

public final class PredicateUtils {
    private PredicateUtils() {
    }

    public static boolean evaluate(Predicate predicate, Function function, Object obj) {
        return testValue(predicate, function, obj);
    }

    private static boolean testValue(Predicate predicate, Function function, Object obj) {
        // For example, with function String::length and predicate n > 3, the input "hello" maps to
        // 5, so the test returns true.
        return predicate.test(function.apply(obj));
    }

    public static <T, V> Predicate<T> of(Function<T, V> function, Predicate<? super V> predicate) {
        Assertions3.checkNotNull(function, "function must not be null");
        Assertions3.checkNotNull(predicate, "predicate must not be null");
        return new SwitchPredicate3(predicate, function, 8);
    }
}
