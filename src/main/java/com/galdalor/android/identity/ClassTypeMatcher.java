/*
 * Pairs a target class with a FileEncoder; matches accepts a class equal to or a subtype of the
 * target, so for target Number, Integer matches but Object does not.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

public final class ClassTypeMatcher {
    private final Class<Object> targetType;
    final FileEncoder factory;

    public ClassTypeMatcher(@NonNull Class<Object> targetType, @NonNull FileEncoder factory) {
        this.targetType = targetType;
        this.factory = factory;
    }

    public boolean matches(@NonNull Class<?> itemClass) {
        return targetType.isAssignableFrom(itemClass);
    }
}
