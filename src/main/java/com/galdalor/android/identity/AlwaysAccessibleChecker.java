/*
 * An accessibility checker that reports every reflective member as accessible for any target
 * object, and passes null to its superclass constructor.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AccessibleObject;

public final class AlwaysAccessibleChecker extends AccessibilityOverrideChecker {
    public AlwaysAccessibleChecker() {
        super(null);
    }

    @Override
    public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
        return true;
    }
}
