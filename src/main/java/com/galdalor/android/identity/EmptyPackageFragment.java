/*
 * Package element that holds only a fully qualified name. It reports no classes, subpackages or
 * annotations, is never deprecated, and findAnnotation returns null for any name. Equality and
 * hash code depend on the name alone, so two instances with equal names act as the same key in
 * maps and sets.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyPackageFragment extends ReflectElement implements JavaPackageElement {
    @NotNull
    private final AnnotationName fqName;

    public EmptyPackageFragment(@NotNull AnnotationName annotationName) {
        // Rejects a null name at construction, so getFqName and hashCode can rely on it.
        ArgumentChecks.checkParameter(annotationName, "fqName");
        this.fqName = annotationName;
    }

    @Override
    public boolean isMarkedDeprecated() {
        return false;
    }

    public boolean equals(@Nullable Object obj) {
        // Equal only to another EmptyPackageFragment whose name is equal; the class is final, so
        // no subclass can break symmetry.
        if ((obj instanceof EmptyPackageFragment) && ArgumentChecks.areEqual(getFqName(), ((EmptyPackageFragment) obj).getFqName())) {
            return true;
        }
        return false;
    }

    @Override
    @Nullable
    public AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName) {
        // The argument is still checked even though the result is always null, so a null name
        // fails here as elsewhere.
        ArgumentChecks.checkParameter(annotationName, "fqName");
        return null;
    }

    public int hashCode() {
        return getFqName().hashCode();
    }

    @Override
    @NotNull
    public Collection<JavaClassDescriptor> getClasses(@NotNull SingleArgBlock function1) {
        // The filter is validated but never applied, because there are no classes to filter.
        ArgumentChecks.checkParameter(function1, "nameFilter");
        return CollectionDefaults.emptyList();
    }

    @Override
    @NotNull
    public Collection<JavaPackageElement> getSubPackages() {
        return CollectionDefaults.emptyList();
    }

    @NotNull
    public String toString() {
        // For example a name a.b prints as the full class name followed by ": a.b".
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
        return CollectionDefaults.emptyList();
    }
}
