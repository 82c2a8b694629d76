/*
 * A TypeSystemContext2 that forwards filterAnnotations, findClassifier, isErrorAware and
 * adjustTopLevelType to a wrapped context after null-checking their arguments. It answers
 * isAbstractTypeLike and isFlexibleMarker itself.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DelegatingTypeContext extends TypeSystemContext2 {
    final TypeSystemContext2 delegate;

    /**
     * These two answers are fixed at false and never consult the delegate.
     */
    @Override
    public boolean isAbstractTypeLike() {
        return false;
    }

    @Override
    public boolean isFlexibleMarker() {
        return false;
    }

    public DelegatingTypeContext(TypeSystemContext2 typeSystemContext2) {
        this.delegate = typeSystemContext2;
    }

    @Override
    @NotNull
    public Annotations filterAnnotations(@NotNull Annotations annotations) {
        // A null argument throws here, before the delegate is called. The same pattern guards
        // findClassifier and adjustTopLevelType.
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        return this.delegate.filterAnnotations(annotations);
    }

    @Override
    @Nullable
    public TypeProjection findClassifier(@NotNull KotlinType key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.delegate.findClassifier(key);
    }

    @Override
    public boolean isErrorAware() {
        return this.delegate.isErrorAware();
    }

    @Override
    @NotNull
    public KotlinType adjustTopLevelType(@NotNull KotlinType topLevelType, @NotNull Variance position) {
        Intrinsics.checkNotNullParameter(topLevelType, "topLevelType");
        Intrinsics.checkNotNullParameter(position, "position");
        return this.delegate.adjustTopLevelType(topLevelType, position);
    }
}
