/*
 * Filters constructors. A constructor matches only if its declaring class equals the target
 * exactly, not a subclass or superclass, and it then passes ConstructorChecks.isAccessible. The
 * class check runs first, so the second check only sees the target's constructors.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.util.function.Predicate;

public final class ConstructorPredicate implements Predicate<Constructor<?>> {
    private final Class<?> targetClass;

    public ConstructorPredicate(Class<?> cls) {
        this.targetClass = cls;
    }

    public boolean matchesConstructor(Constructor<?> constructor) {
        if (!constructor.getDeclaringClass().equals(this.targetClass)) {
            return false;
        }
        return ConstructorChecks.isAccessible(constructor);
    }

    @Override // java.util.function.Predicate
    public boolean test(Constructor<?> constructor) {
        return matchesConstructor(constructor);
    }
}
