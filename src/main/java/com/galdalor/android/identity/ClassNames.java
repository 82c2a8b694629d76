package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClassNames {
    /**
     * Simple human-readable identity of an object.
     * <p>
     * @param obj the object to get the identity
     * @return "null" for a null object, otherwise the simple name of its class
     */
    @NotNull
    public static final String describeType(@Nullable Object obj) {
        // Returns the literal text "null" rather than throwing, so it is safe for log messages.
        return obj == null ? "null" : simpleNameOf(obj.getClass());
    }

    /**
     * Recursion climbs to the nearest enclosing class with a usable name. A top-level class
     * without one falls back to a slice of its binary name.
     */
    private static final String simpleNameOf(Class<?> cls) {
        String simpleName = cls.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "simpleName");
        // anonymous and synthetic classes: fall back to the enclosing class or the trimmed binary name
        if (simpleName.length() == 0 || simpleName.indexOf('$') >= 0) {
            Class<?> enclosingClass = cls.getEnclosingClass();
            if (enclosingClass != null) {
                return simpleNameOf(enclosingClass);
            }
            String name = cls.getName();
            Intrinsics.checkNotNullExpressionValue(name, "fullName");
            // The slice ends before the first '$', so for "a.b.Outer$1" the result is "Outer".
            simpleName = name.substring(name.lastIndexOf('.') + 1,
                    name.indexOf('$'));
            Intrinsics.checkNotNullExpressionValue(simpleName, "(this as java.lang.String\u2026ing(startIndex, endIndex)");
        }
        return simpleName;
    }
}
