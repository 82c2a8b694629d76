/*
 * A TypeTable that also carries a qualified name, returned by getFqName; the name resolver, type
 * table and optional provider go to the superclass.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeserializedPackageFragment extends TypeTable {
    @NotNull
    private final AnnotationName fqName;

    public DeserializedPackageFragment(@NotNull AnnotationName annotationName, @NotNull StringResolver2 stringResolver2, @NotNull TypeTableProvider typeTableProvider, @Nullable Provider2 provider2) {
        // Null is rejected for the three non-null arguments, while provider2 may be null and is
        // passed on as is.
        Intrinsics.checkNotNullParameter(annotationName, "fqName");
        Intrinsics.checkNotNullParameter(stringResolver2, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTableProvider, "typeTable");
        super(stringResolver2, typeTableProvider, provider2, null);
        this.fqName = annotationName;
    }

    @Override
    @NotNull
    public AnnotationName getFqName() {
        return this.fqName;
    }
}
