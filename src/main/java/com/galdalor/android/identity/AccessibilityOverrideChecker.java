/*
 * Picks, once at class load, a strategy for asking whether a reflected member can be accessed for
 * a given object. On Java 9 or later it looks up AccessibleObject.canAccess(Object) and wraps it.
 * Otherwise callers get the always-accessible variant through IMPL.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibilityOverrideChecker {
    /**
     * Built once during static initialisation, and every caller shares this instance.
     */
    public static final AccessibilityOverrideChecker IMPL = createImpl();

    public abstract boolean canAccess(AccessibleObject accessibleObject, Object obj);

    private static AccessibilityOverrideChecker createImpl() {
        AccessibilityOverrideChecker checker = null;
        if (JavaVersion.isAtLeastNine()) {
            try {
                // Looked up reflectively so the class still loads where this method is absent; a
                // NoSuchMethodException leaves checker null.
                Method declaredMethod = AccessibleObject.class.getDeclaredMethod("canAccess", new Class[]{Object.class});
                checker = new MethodAccessibleChecker(declaredMethod);
            } catch (NoSuchMethodException unused) {
            }
        }
        // falls back to a checker that allows everything when canAccess is unavailable
        return checker == null ? new AlwaysAccessibleChecker() : checker;
    }

    private AccessibilityOverrideChecker() {
    }

    public AccessibilityOverrideChecker(AccessorTag tag) {
        this();
    }
}
