/*
 * One-argument function bound to a single annotation name. Given an Annotations collection, it
 * returns whatever findAnnotation yields for that name, which the annotation marks as possibly
 * null. invoke casts its argument, so any value that is not Annotations throws ClassCastException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FieldLookupFunction extends Lambda implements Function1 {
    final AnnotationName $annotationFqName;

    public FieldLookupFunction(AnnotationName annotationFqName) {
        super(1);
        this.$annotationFqName = annotationFqName;
    }

    @Nullable
    public final AnnotationDescriptor transform(@NotNull Annotations annotations) {
        Intrinsics.checkNotNullParameter(annotations, "it");
        return annotations.findAnnotation(this.$annotationFqName);
    }

    @Override
    public Object invoke(Object o) {
        return transform((Annotations) o);
    }
}
