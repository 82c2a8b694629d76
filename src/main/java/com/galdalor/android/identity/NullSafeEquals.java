package com.galdalor.android.identity;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public abstract class NullSafeEquals {

    public static boolean nullSafeEquals(@NullableDecl Object obj1, @NullableDecl Object obj2) {
        if (obj1 == obj2) {
            return true; // Handles both (null, null) and (same object, same object)
        }
        if (obj1 == null) {
            return false; // obj1 is null and obj2 isn't
        }
        // obj1 is non-null here; by the equals contract, a null obj2 gives false.
        return obj1.equals(obj2);
    }
}
