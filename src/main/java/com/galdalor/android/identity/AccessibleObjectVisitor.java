/*
 * Callback interface that receives one reflective AccessibleObject on each apply call.
 */
package com.galdalor.android.identity;

import java.lang.reflect.AccessibleObject;

public interface AccessibleObjectVisitor {
    void apply(AccessibleObject accessibleObject);
}
