package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Package element with no classes, sub-packages or annotations; its identity is only its fqName.
 */
public final class EmptyPackageFragment extends ReflectElement implements JavaPackageElement {
    @NotNull
    private final AnnotationName fqName;

    public EmptyPackageFragment(@NotNull AnnotationName annotationName) {
        Intrinsics.checkNotNullParameter(annotationName, "fqName");
        this.fqName = annotationName;
    }

    @Override
    public boolean isMarkedDeprecated() {
        return false;
    }

    public boolean equals(@Nullable Object obj) {
        // Two fragments are equal exactly when their fqNames are equal, matching hashCode.
        if ((obj instanceof EmptyPackageFragment) && Intrinsics.areEqual(getFqName(), ((EmptyPackageFragment) obj).getFqName())) {
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName) {
        // The name is checked and then ignored; this element never holds an annotation.
        Intrinsics.checkNotNullParameter(annotationName, "fqName");
        return null;
    }

    public int hashCode() {
        return getFqName().hashCode();
    }

    @Override
    @NotNull
    public Collection<JavaClassDescriptor> getClasses(@NotNull Function1 function1) {
        // The filter is checked but never applied, because the result is always empty.
        Intrinsics.checkNotNullParameter(function1, "nameFilter");
        return CollectionsKt.emptyList();
    }

    @Override
    @NotNull
    public Collection<JavaPackageElement> getSubPackages() {
        return CollectionsKt.emptyList();
    }

    @NotNull
    public String toString() {
        return EmptyPackageFragment.class.getName() + ": " + getFqName();
    }

    @Override
    @NotNull
    public AnnotationName getFqName() {
        return this.fqName;
    }

    @Override
    @NotNull
    public List<AnnotationDescriptor> getAnnotations() {
        return CollectionsKt.emptyList();
    }
}
