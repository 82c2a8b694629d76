/*
 * Describes a type use: its annotations, its type arguments, its nullable classifier and whether
 * it is marked nullable.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeReference extends AnnotatedElementHolder {
    @Override
    @NotNull
    List getAnnotations();

    @NotNull
    List<TypeProjection> getArguments();

    @Nullable
    KTypeClassifier getClassifier();

    boolean isMarkedNullable();
}
