/*
 * A singleton holding a set of two AnnotationName values, for kotlin.internal.NoInfer and
 * kotlin.internal.Exact. getClassIds returns that same set object on every call.
 */
package com.galdalor.android.identity;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class TypeAnnotationNames {

    @NotNull
    public static final TypeAnnotationNames INSTANCE = new TypeAnnotationNames();

    @NotNull
    private static final Set<AnnotationName> TYPE_ANNOTATION_CLASS_IDS = EmptySetProvider.setOf(new AnnotationName[]{new AnnotationName("kotlin.internal.NoInfer"),
            new AnnotationName("kotlin.internal.Exact")});

    private TypeAnnotationNames() {
    }

    @NotNull
    public final Set<AnnotationName> getClassIds() {
        return TYPE_ANNOTATION_CLASS_IDS;
    }
}
